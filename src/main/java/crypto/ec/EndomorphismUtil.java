package crypto.ec;

import java.math.BigInteger;

import pl.e_2;
import pl.l_2;
import pl.m_2;

public abstract class EndomorphismUtil
{
    public static e_2 getOrCreatePrecomputation(final GlvEndomorphism curve, final e_2 point)
    {
        final EndoPrecomputation result = (EndoPrecomputation)point.a.r(point, "bc_endo",
            new l_2()
            {
                @Override
                public m_2 a(m_2 existing) {
                    EndoPrecomputation existingCurrent = null;

                    if (existing instanceof EndoPrecomputation)
                    {
                        existingCurrent = (EndoPrecomputation)existing;
                    }

                    // Reused only when built for this same endomorphism instance (reference
                    // equality) and holding a point.
                    if (existingCurrent != null && existingCurrent.curve == curve && existingCurrent.point != null)
                    {
                        return existingCurrent;
                    }

                    e_2 phiQ = curve.getPrecomputation().s(point);

                    EndoPrecomputation current = new EndoPrecomputation();
                    current.curve = curve;
                    current.point = phiQ;
                    return current;
                }
            });

        return result.point;
    }

    /**
     * Rounds k*|mag| / 2^shift using the highest discarded bit, then gives the result the sign of
     * mag. shift must be at least 1, as testBit(-1) throws.
     */
    public static BigInteger mulShiftRound(BigInteger k, BigInteger mag, int shift)
    {
        int signum = mag.signum();

        if (signum < 0)
        {
            mag = mag.abs();
        }

        BigInteger raw = k.multiply(mag);
        // Example: k=5, mag=3, shift=2 gives raw=15 with bit 1 set, and 15>>2=3 before the
        // adjustment.
        boolean oneMore = raw.testBit(shift - 1);
        BigInteger res = raw.shiftRight(shift);
        if (oneMore)
        {
            res = res.add(pl.b_2.w1);
        }
        return signum < 0 ? res.negate() : res;
    }
}
