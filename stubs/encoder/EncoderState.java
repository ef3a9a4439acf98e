// Stand-in for zxing internal com.google.zxing.datamatrix.encoder.EncoderContext, used by the
// ASCII encoder in app.view.DocumentConverters; only what it calls.
package encoder;

public class EncoderState {
    public String input = "";
    public int pos;
    public int mode;
    public final StringBuilder builder = new StringBuilder();

    public char currentChar() {
        return input.charAt(pos);
    }
}
