/*
 * Helpers for endomorphism-based scalar multiplication. One caches a point's image under the
 * endomorphism on the point itself; the other performs the rounded, scaled multiplication used
 * when splitting a scalar.
 */
package crypto.ec;

import java.math.BigInteger;

import org.bouncycastle.math.ec.ECConstants;
import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.math.ec.PreCompCallback;
import org.bouncycastle.math.ec.PreCompInfo;

public abstract class EndomorphismUtil
{
    public static ECPoint getOrCreatePrecomputation(final GlvEndomorphism curve, final ECPoint point)
    {
        // Stores the result under the key bc_endo through the curve's precompute hook, so repeated
        // calls for the same point reuse the mapped point.
        final EndoPrecomputation result = (EndoPrecomputation)point.getCurve().precompute(point, "bc_endo",
            new PreCompCallback()
            {
                @Override
                public PreCompInfo precompute(PreCompInfo existing) {
                    EndoPrecomputation existingCurrent = null;

                    if (existing instanceof EndoPrecomputation)
                    {
                        existingCurrent = (EndoPrecomputation)existing;
                    }

                    // The cached entry is reused only when it came from this same endomorphism
                    // instance, compared by identity. Otherwise the image is recomputed and
                    // replaces the entry.
                    if (existingCurrent != null && existingCurrent.curve == curve && existingCurrent.point != null)
                    {
                        return existingCurrent;
                    }

                    ECPoint phiQ = curve.getPrecomputation().map(point);

                    EndoPrecomputation current = new EndoPrecomputation();
                    current.curve = curve;
                    current.point = phiQ;
                    return current;
                }
            });

        return result.point;
    }

    public static BigInteger mulShiftRound(BigInteger k, BigInteger mag, int shift)
    {
        int signum = mag.signum();

        if (signum < 0)
        {
            mag = mag.abs();
        }

        // Computes round(k times |mag| divided by 2^shift), rounding halves upward by checking the
        // highest discarded bit. For k=5, mag=3, shift=2, the product 15 shifts to 3 and bit 1 is
        // set, giving 4, which is 3.75 rounded. A negative mag negates the result, so mag=-3 gives
        // -4.
        BigInteger raw = k.multiply(mag);
        // shift must be at least 1, since testBit throws on a negative index.
        boolean oneMore = raw.testBit(shift - 1);
        BigInteger res = raw.shiftRight(shift);
        if (oneMore)
        {
            res = res.add(ECConstants.ONE);
        }
        return signum < 0 ? res.negate() : res;
    }
}
