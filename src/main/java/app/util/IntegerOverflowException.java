/*
 * Signals an integer overflow as a Bouncy Castle CryptoException with a fixed message.
 */
package app.util;

import org.bouncycastle.crypto.CryptoException;

public class IntegerOverflowException extends CryptoException {
    public IntegerOverflowException() {
        super("Integer overflow");
    }
}
