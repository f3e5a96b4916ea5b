/*
 * Decodes a ByteBuffer into a bitmap resource. It turns the buffer into an ImageDecoder.Source and
 * passes it, with the requested size and options, to the BitmapPoolProvider built at construction.
 */
package app.bitmap;

import android.graphics.ImageDecoder;

import engine.Resource;

import java.io.IOException;
import java.nio.ByteBuffer;

import load.Options;
import load.ResourceDecoder;

public final class ByteBufferBitmapDecoder implements ResourceDecoder {
    public final BitmapPoolProvider decoder;

    public ByteBufferBitmapDecoder() {
        BitmapPoolProvider provider = new BitmapPoolProvider();
        this.decoder = provider;
    }

    @Override
    public boolean handles(Object obj, Options options) {
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        // Accepts every ByteBuffer; an input of another type fails on the cast.
        return true;
    }

    @Override
    public Resource decode(Object obj, int i, int i2, Options options) throws IOException {
        ImageDecoder.Source source = ImageDecoder.createSource((ByteBuffer) obj);
        return this.decoder.decode(source, i, i2, options);
    }
}
