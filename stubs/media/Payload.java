// Stand-in for Glide internal com.bumptech.glide.load.resource.gif.GifDrawable (its state's frame
// loader's decoder data), used by the transcoder in app.view.DocumentConverters; only
// what it calls.
package media;

import java.nio.ByteBuffer;

public class Payload {
    public State state;

    public static class State {
        public FrameLoader frameLoader;
    }

    public static class FrameLoader {
        public Decoder decoder;
    }

    public interface Decoder {
        ByteBuffer getData();
    }
}
