/* Stand-in for a library type (renamed package inject) that misc.SessionStore only holds; no registry serves it. */
package inject;

public interface DependencyProvider {
}
