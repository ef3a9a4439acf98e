/*
 * Input stream wrapper that passes every byte read through to the caller and also feeds it into a
 * Digest or a Mac, chosen by the constructor. The mode field routes each read to the matching
 * cast.
 */
package crypto.io;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.Mac;

public class DigestInputStream extends FilterInputStream
{
    // 0 when digest is a Digest, 1 when it is a Mac
    public final int mode;
    /**
     * Typed as Object so one field serves both kinds; mode must match its real class or the cast
     * in read fails.
     */
    public Object digest;

    public DigestInputStream(InputStream input, Digest digest)
    {
        super(input);
        this.mode = 0;
        this.digest = digest;
    }

    public DigestInputStream(InputStream input, Mac digest)
    {
        super(input);
        this.mode = 1;
        this.digest = digest;
    }

    @Override
    public int read() throws IOException
    {
        switch (mode)
        {
        case 0:
        {
            int b = in.read();
            // -1 marks the end of the stream and is not fed in, so only real data bytes reach the
            // digest.
            if (b >= 0)
            {
                ((Digest)digest).update((byte)b);
            }
            return b;
        }
        default:
        {
            int b = in.read();
            if (b >= 0)
            {
                ((Mac)digest).update((byte)b);
            }
            return b;
        }
        }
    }

    @Override
    public int read(byte[] buf, int off, int len) throws IOException
    {
        switch (mode)
        {
        case 0:
        {
            // Only the n bytes actually read are fed in. Bytes passed over by skip, which
            // FilterInputStream forwards to the wrapped stream, never reach the digest.
            int n = in.read(buf, off, len);
            if (n > 0)
            {
                ((Digest)digest).update(buf, off, n);
            }
            return n;
        }
        default:
        {
            int n = in.read(buf, off, len);
            if (n >= 0)
            {
                ((Mac)digest).update(buf, off, n);
            }
            return n;
        }
        }
    }
}
