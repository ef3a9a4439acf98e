// Stand-in for Glide internal com.bumptech.glide.util.ByteBufferUtil (its buffer cache and
// SafeArray), used by the transcoder in app.view.DocumentConverters; only what it calls.
package buffers;

import java.util.concurrent.atomic.AtomicReference;

public final class ByteBufferUtils {
    public static final AtomicReference<byte[]> bufferRef = new AtomicReference<>();

    private ByteBufferUtils() {
    }

    public static final class ArraySlice {
        public final byte[] array;
        public final int offset;
        public final int limit;

        public ArraySlice(byte[] array, int offset, int limit) {
            this.array = array;
            this.offset = offset;
            this.limit = limit;
        }
    }
}
