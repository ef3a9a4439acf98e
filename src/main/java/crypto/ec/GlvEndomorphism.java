/*
 * Contract for a GLV endomorphism: the point map it applies, whether it is usable, and how it
 * splits a scalar into two parts.
 */
package crypto.ec;

import org.bouncycastle.math.ec.ScaleXPointMap;

import java.math.BigInteger;

public interface GlvEndomorphism
{
    ScaleXPointMap getPrecomputation();
    boolean isEnabled();
    BigInteger[] split(BigInteger k);
}
