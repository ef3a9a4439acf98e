/*
 * Output sink that stores nothing and forwards every written byte into a Digest or a Mac, so
 * anything that writes to an OutputStream can be hashed or authenticated. The mode set by the
 * constructor picks the cast.
 */
package crypto.io;

import java.io.OutputStream;

import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.Mac;

public class DigestOutputStream extends OutputStream
{
    // 0 when digest is a Digest, 1 when it is a Mac
    public final int mode;
    public Object digest;

    public DigestOutputStream(Digest digest)
    {
        this.mode = 0;
        this.digest = digest;
    }

    public DigestOutputStream(Mac digest)
    {
        this.mode = 1;
        this.digest = digest;
    }

    @Override
    public void write(byte[] buf, int off, int len)
    {
        switch (mode)
        {
        case 0:
            ((Digest)digest).update(buf, off, len);
            return;
        default:
            ((Mac)digest).update(buf, off, len);
            return;
        }
    }

    @Override
    public void write(int b)
    {
        // The int is narrowed to its low 8 bits, as OutputStream.write(int) requires, so 0x1FF
        // feeds 0xFF.
        switch (mode)
        {
        case 0:
            ((Digest)digest).update((byte)b);
            return;
        default:
            ((Mac)digest).update((byte)b);
            return;
        }
    }
}
