package app.text;

/**
 * A utility class that appends a character to a string.
 */
public final class StringAppender {

    /**
     * Appends source and then c to whatever the builder already holds, and returns the whole
     * content.
     */
    public static String appendTo(StringBuilder builder, String source, char c) {
        builder.append(source);
        builder.append(c);
        return builder.toString();
    }
}
