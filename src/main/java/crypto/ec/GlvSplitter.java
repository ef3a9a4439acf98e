/*
 * GLV endomorphism built from type-B curve parameters. The point map scales x-coordinates by beta,
 * and split decomposes a scalar with the parameters' lattice basis so the scalar can be handled as
 * two shorter parts.
 */
package crypto.ec;

import org.bouncycastle.math.ec.ScaleXPointMap;

import java.math.BigInteger;

import org.bouncycastle.math.ec.endo.ScalarSplitParameters;

import org.bouncycastle.math.ec.endo.GLVTypeBParameters;

public class GlvSplitter
    implements GlvEndomorphism
{
    public final GLVTypeBParameters params;
    public final ScaleXPointMap table;

    public GlvSplitter(org.bouncycastle.math.ec.ECCurve curve, GLVTypeBParameters params)
    {
        this.params = params;
        // Beta is converted to a field element of this curve once. The same map is returned by
        // getPrecomputation and cached per point by EndomorphismUtil.
        this.table = new ScaleXPointMap(curve.fromBigInteger(params.getBeta()));
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public BigInteger[] split(BigInteger k)
    {
        ScalarSplitParameters basis = params.getSplitParams();
        int bits = basis.getBits();
        // c1 and c2 are k times g1 and g2 divided by 2^bits, rounded: the approximate coordinates
        // of k in the lattice basis.
        BigInteger c1 = EndomorphismUtil.mulShiftRound(k, basis.getG1(), bits);
        BigInteger c2 = EndomorphismUtil.mulShiftRound(k, basis.getG2(), bits);

        BigInteger p1 = c1.multiply(basis.getV1A())
            .add(c2.multiply(basis.getV2A()));
        BigInteger p2 = c1.multiply(basis.getV1B())
            .add(c2.multiply(basis.getV2B()));

        // Subtracting the nearest lattice vector leaves k1 and k2 small, with k1 plus k2 times the
        // curve's lambda congruent to k modulo the group order.
        BigInteger k1 = k.subtract(p1);
        BigInteger k2 = p2.negate();

        return new BigInteger[]{k1, k2};
    }

    @Override
    public ScaleXPointMap getPrecomputation()
    {
        return table;
    }
}
