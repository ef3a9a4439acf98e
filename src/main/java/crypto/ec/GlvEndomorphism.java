package crypto.ec;

import document.usecases.g_2;

import java.math.BigInteger;

/**
 * split returns the parts of a scalar, and GlvSplitter returns {k1, k2}.
 */
public interface GlvEndomorphism
{
    g_2 getPrecomputation();
    boolean isEnabled();
    BigInteger[] split(BigInteger k);
}
