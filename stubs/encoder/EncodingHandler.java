// Stand-in for zxing internal com.google.zxing.datamatrix.encoder.Encoder (ASCIIEncoder.encode),
// merged into app.view.DocumentConverters by R8 under this made-up name; only what it calls.
package encoder;

public interface EncodingHandler {
    void encodeAscii(EncoderState state);
}
