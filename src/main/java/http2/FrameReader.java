/*
 * Closeable contract for reading HTTP/2 frames, with an empty nested Listener type.
 */
package http2;

import java.io.Closeable;

public interface FrameReader extends Closeable {

  interface Listener {
  }
}
