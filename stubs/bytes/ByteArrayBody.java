// Stand-in for Glide internal com.bumptech.glide.load.resource.bytes.BytesResource, used by the
// transcoder in app.view.DocumentConverters; only what it calls.
package bytes;

import result.Result;

public class ByteArrayBody implements Result<byte[]> {
    private final byte[] bytes;

    public ByteArrayBody(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public byte[] get() {
        return bytes;
    }
}
