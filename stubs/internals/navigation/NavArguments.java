/* Stand-in for a library internal (renamed package navigation) that app.content2.AppDataHolder only holds; it has no public name to point at. */
package navigation;

public interface NavArguments {
}
