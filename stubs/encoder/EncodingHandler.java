// Stand-in for zxing internal com.google.zxing.datamatrix.encoder.Encoder (ASCIIEncoder.encode),
// used by app.view.DocumentConverters under this name; only what it calls.
package encoder;

public interface EncodingHandler {
    void encodeAscii(EncoderState state);
}
