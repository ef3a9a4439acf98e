package crypto.io;

import java.io.OutputStream;

import lk.p_2;
import lk.u_2;

/**
 * Discards all output, and written bytes only update the digest.
 */
public class DigestOutputStream extends OutputStream
{
    // 0 when digest is a p_2, 1 when it is a u_2
    public final int mode;
    /**
     * Cast by mode on every write, so its type must match mode.
     */
    public Object digest;

    public DigestOutputStream(p_2 digest)
    {
        this.mode = 0;
        this.digest = digest;
    }

    public DigestOutputStream(u_2 digest)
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
            ((p_2)digest).update(buf, off, len);
            return;
        default:
            ((u_2)digest).update(buf, off, len);
            return;
        }
    }

    @Override
    public void write(int b)
    {
        switch (mode)
        {
        // Only the low 8 bits reach the digest, so write(0x1FF) feeds 0xFF.
        case 0:
            ((p_2)digest).update((byte)b);
            return;
        default:
            ((u_2)digest).update((byte)b);
            return;
        }
    }
}
