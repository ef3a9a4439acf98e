/*
 * Base for RSA JWS providers that hands BaseJWSProvider a fixed, read-only set of six algorithms:
 * RS256, RS384 and RS512, then PS256, PS384 and PS512.
 */
package jose.crypto;

import com.nimbusds.jose.crypto.impl.BaseJWSProvider;

import com.nimbusds.jose.JWSAlgorithm;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Abstract Rivest-Shamir-Adleman (RSA) cryptographic algorithm.
 */
public abstract class RsaKeyAlgorithm extends BaseJWSProvider {


	/**
	 * The supported RSA algorithms.
	 */
	public static final Set<JWSAlgorithm> SUPPORTED_ALGORITHMS;

	static {
		// A LinkedHashSet keeps insertion order, so iteration lists the RS algorithms before the
		// PS ones.
		Set<JWSAlgorithm> algs = new LinkedHashSet<>();
		algs.add(JWSAlgorithm.RS256);
		algs.add(JWSAlgorithm.RS384);
		algs.add(JWSAlgorithm.RS512);
		algs.add(JWSAlgorithm.PS256);
		algs.add(JWSAlgorithm.PS384);
		algs.add(JWSAlgorithm.PS512);
		// Wrapped read-only so callers cannot change the shared set.
		SUPPORTED_ALGORITHMS = Collections.unmodifiableSet(algs);
	}


	/**
	 * Creates a new abstract RSA algorithm.
	 */
	public RsaKeyAlgorithm() {

		super(SUPPORTED_ALGORITHMS);
	}
}
