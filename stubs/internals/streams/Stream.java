/* Stand-in for a library type (renamed package streams) that misc.SessionStore only holds; no registry serves it. */
package streams;

public interface Stream {
}
