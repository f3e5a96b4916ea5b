/* Stand-in for a Play Core asset-pack internal (renamed package wa), which no registry serves: a source of one value. */
package wa;

public interface Task<T> {
    T get();
}
