package crypto.ec;

import document.usecases.g_2;

import java.math.BigInteger;

import r9.r0_2;

import s4.r_2;

public class GlvSplitter
    implements GlvEndomorphism
{
    public final r_2 params;
    public final g_2 table;

    public GlvSplitter(pl.c_2 curve, r_2 params)
    {
        this.params = params;
        // The table is built once here and shared by every getPrecomputation call.
        this.table = new g_2(curve.k((BigInteger)params.b));
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    /**
     * With c1 and c2 the rounded products of k by basis.e and basis.f, k1 = k - (c1*a + c2*c) and
     * k2 = -(c1*b + c2*d).
     */
    @Override
    public BigInteger[] split(BigInteger k)
    {
        r0_2 basis = (r0_2)params.d;
        int bits = basis.g_4;
        BigInteger c1 = EndomorphismUtil.mulShiftRound(k, (BigInteger)basis.e, bits);
        BigInteger c2 = EndomorphismUtil.mulShiftRound(k, (BigInteger)basis.f, bits);

        BigInteger p1 = c1.multiply((BigInteger)basis.a)
            .add(c2.multiply((BigInteger)basis.c));
        BigInteger p2 = c1.multiply((BigInteger)basis.b)
            .add(c2.multiply((BigInteger)basis.d));

        BigInteger k1 = k.subtract(p1);
        BigInteger k2 = p2.negate();

        return new BigInteger[]{k1, k2};
    }

    @Override
    public g_2 getPrecomputation()
    {
        return table;
    }
}
