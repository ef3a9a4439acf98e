/*
 * IOException subclass that only forwards its message and cause to CauseIOException.
 */
package crypto.io;

public class WrappedIOException
    extends CauseIOException
{
    private static final long serialVersionUID = 1L;

    public WrappedIOException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
