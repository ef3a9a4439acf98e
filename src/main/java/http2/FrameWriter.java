/*
 * Contract for writing HTTP/2 frames: connection preface, settings and their acknowledgement,
 * stream headers, data, stream reset, ping, GOAWAY and window updates, along with flushing and
 * closing.
 */
package http2;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;

import io.grpc.okhttp.internal.framed.ErrorCode;
import io.grpc.okhttp.internal.framed.Header;
import io.grpc.okhttp.internal.framed.Settings;

public interface FrameWriter extends Closeable {
  void connectionPreface() throws IOException;

  void ackSettings(Settings peerSettings) throws IOException;

  void flush() throws IOException;

  void synStream(boolean outFinished, boolean inFinished,
      int streamId, int associatedStreamId, List<Header> headerBlock)
      throws IOException;

  void rstStream(int streamId, ErrorCode errorCode) throws IOException;

  void data(boolean outFinished, int streamId, okio.Buffer source, int byteCount)
      throws IOException;

  int maxDataLength();

  /**
   * An HTTP/2 PING carries 8 bytes of opaque data, passed here as two ints; ack marks the frame as
   * a reply.
   */
  void ping(boolean ack, int payload1, int payload2) throws IOException;

  void goAway(int lastGoodStreamId, ErrorCode errorCode, byte[] debugData)
      throws IOException;

  /**
   * In HTTP/2, stream id 0 applies the window update to the whole connection rather than to one
   * stream.
   */
  void windowUpdate(int streamId, long windowSizeIncrement) throws IOException;

  void settings(Settings settings) throws IOException;
}
