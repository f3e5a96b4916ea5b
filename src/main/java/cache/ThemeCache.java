package cache;

/**
 * A cache of resolved themes, held by the theme mode of app.content2.AppDataHolder.
 */
public interface ThemeCache {
}
