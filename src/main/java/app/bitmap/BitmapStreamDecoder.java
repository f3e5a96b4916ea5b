/*
 * Adapts three input kinds to bitmap resources, chosen by type. Type 0 decodes a ByteBuffer
 * through a Downsampler stream, and type 1 decodes a ParcelFileDescriptor through a Downsampler
 * reader. Type 2 takes the next frame of a FrameDecoder and wraps it with a BitmapPool. The single
 * decoder field holds the Downsampler or the pool to match, and handles accepts every input of the
 * expected kind.
 */
package app.bitmap;

import android.os.ParcelFileDescriptor;

import engine.Resource;

import gif.FrameDecoder;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import load.Options;
import load.ResourceDecoder;

import recycle.BitmapPool;

import util.ByteBufferUtil;

public class BitmapStreamDecoder implements ResourceDecoder {
    public final int type;
    public final Object decoder;

    /**
     * i is stored as type and must be 0 or 1, since both branches store the Downsampler and only
     * those cases cast it back to one.
     */
    public BitmapStreamDecoder(Downsampler downsampler, int i) {
        this.type = i;
        if (i != 1) {
            this.decoder = downsampler;
            return;
        }
        this.decoder = downsampler;
    }

    public BitmapStreamDecoder(BitmapPool bitmapPool) {
        this.type = 2;
        this.decoder = bitmapPool;
    }

    @Override
    public Resource decode(Object obj, int i, int i2, Options options) throws IOException {
        switch (this.type) {
            case 0:
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                AtomicReference atomicReference = ByteBufferUtil.BUFFER_REF;
                return ((Downsampler) this.decoder).decodeStream(new ByteBufferUtil.ByteBufferStream(byteBuffer), i, i2, options, Downsampler.EMPTY_CALLBACKS);
            case 1:
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
                Downsampler downsampler = (Downsampler) this.decoder;
                // The file-descriptor reader is given this downsampler's own parsers and
                // arrayPool, so it reads with the same instances that stream decoding uses.
                return downsampler.decodeReader(new ImageReader.FileDescriptorReader(parcelFileDescriptor, downsampler.parsers, downsampler.arrayPool), i, i2, options, Downsampler.EMPTY_CALLBACKS);
            default:
                // A null frame yields a null resource through BitmapResource.obtain.
                return BitmapResource.obtain(((FrameDecoder) obj).nextFrame(), (BitmapPool) this.decoder);
        }
    }

    @Override
    public boolean handles(Object obj, Options options) {
        switch (this.type) {
            case 0:
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                Objects.requireNonNull((Downsampler) this.decoder);
                return true;
            case 1:
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
                Objects.requireNonNull((Downsampler) this.decoder);
                return true;
            default:
                FrameDecoder frameDecoder = (FrameDecoder) obj;
                return true;
        }
    }
}
