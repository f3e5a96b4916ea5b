package theme;

/**
 * A source of the app's themes; the theme source androidx.appcompat.widget.w_2 is one.
 */
public interface ThemeSource {
}
