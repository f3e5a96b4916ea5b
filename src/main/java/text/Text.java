package text;

/**
 * Shared string-building helper: a builder that starts with the given text.
 */
public final class Text {

    public static StringBuilder start(String text) {
        // A null text throws NullPointerException here.
        return new StringBuilder(text);
    }
}
