/*
 * IOException that holds its own cause field and returns it from getCause, so any Throwable can be
 * wrapped while the message is kept.
 */
package crypto.io;

import java.io.IOException;

public class CauseIOException
    extends IOException
{
    private static final long serialVersionUID = 1L;

    public final Throwable cause;

    public CauseIOException(String message, Throwable cause)
    {
        super(message);
        this.cause = cause;
    }

    @Override
    public Throwable getCause()
    {
        return cause;
    }
}
