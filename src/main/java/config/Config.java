package config;

/**
 * Parameter type only: tells apart SessionStore constructors whose other parameters are the same.
 * Never instantiated; callers pass null.
 */
public final class Config {
    /**
     * The constructor is private, so no instance can exist; the type only selects an overload.
     */
    private Config() {
    }
}
