package app.content2;

/**
 * Holds one value, which may be null; ValueSelector reads it.
 */
public class StateHolder {
    /**
     * Null until something is written.
     */
    public Object value;
}
