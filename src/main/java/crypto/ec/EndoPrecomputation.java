/*
 * Cache entry stored on a curve point that records a mapped point together with the endomorphism
 * that produced it.
 */
package crypto.ec;

import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.math.ec.PreCompInfo;

public class EndoPrecomputation
    implements PreCompInfo
{
    public GlvEndomorphism curve;
    public ECPoint point;
}
