/* Stand-in for Glide disklrucache's package-private Util (US_ASCII), which app.io.LineReader, a copy of its StrictLineReader, reads; it has no public name to point at. */
package app.io;

import java.nio.charset.Charset;

public final class Charsets {
    public static final Charset SUPPORTED = Charset.forName("US-ASCII");
}
