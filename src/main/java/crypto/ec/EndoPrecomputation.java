package crypto.ec;

import pl.e_2;
import pl.m_2;

/**
 * Cache entry pairing an endomorphism with the point getOrCreatePrecomputation computed from it.
 */
public class EndoPrecomputation
    implements m_2
{
    public GlvEndomorphism curve;
    public e_2 point;
}
