/*
 * Asks a list of image header parsers, in list order, for an image's orientation (method a) or its
 * type (method b), and returns the first answer that is not the unknown value. Both methods share
 * one stream-handling pattern. A stream that cannot mark is wrapped in a buffered stream backed by
 * the byte array pool. The stream is marked once, and it is reset after every parser so that each
 * parser reads from the same start.
 */
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public final class d_2 {

    // Returns -1 when no parser recognises the orientation.
    public static int a(List<ImageHeaderParser> parsers, InputStream is, final ArrayPool byteArrayPool)
            throws IOException {
        if (is == null) {
            return -1;
        }

        // Each parser consumes bytes, and the reset after it needs mark support to rewind, so a
        // stream without it is wrapped before the mark is set.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }

        // mark the stream for current reading process.
        is.mark(5 * 1024 * 1024);

        for (ImageHeaderParser parser : parsers) {
            int result;
            try {
                result = parser.getOrientation(is, byteArrayPool);
            } finally {
                // The reset runs in finally, so the next parser, or the caller after an exception,
                // sees the marked start; the mark limit is 5 * 1024 * 1024 = 5,242,880 bytes, and
                // reading past it lets reset fail under the InputStream contract.
                is.reset();
            }
            if (result != -1) {
                return result;
            }
        }
        return -1;
    }

    public static ImageHeaderParser.ImageType b(List<ImageHeaderParser> parsers, InputStream is, final ArrayPool byteArrayPool)
            throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }

        // mark the stream for current reading process.
        is.mark(5 * 1024 * 1024);

        for (ImageHeaderParser parser : parsers) {
            ImageHeaderParser.ImageType type;
            try {
                type = parser.getType(is);
            } finally {
                is.reset();
            }
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
