package jose.crypto;

import com.nimbusds.jose.crypto.impl.BaseJWSProvider;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWSAlgorithm;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Abstract Elliptic Curve Digital Signature Algorithm (ECDSA) - for implementing
 * ECDSA-aware classes.
 */
public abstract class EcDsaAlgorithm extends BaseJWSProvider {


	/**
	* The supported DSA signature algorithms.
	*/
	public static final Set<JWSAlgorithm> SUPPORTED_ALGORITHMS;


	static {
		// Insertion order is kept, so iterating the set yields ES256, ES256K, ES384, ES512 in that
		// order.
		Set<JWSAlgorithm> algs = new LinkedHashSet<>();
		algs.add(JWSAlgorithm.ES256);
		algs.add(JWSAlgorithm.ES256K);
		algs.add(JWSAlgorithm.ES384);
		algs.add(JWSAlgorithm.ES512);
		SUPPORTED_ALGORITHMS = Collections.unmodifiableSet(algs);
	}


	/**
	 * Creates a new abstract Elliptic Curve Digital Signature Algorithm
	 * (ECDSA).
	 *
	 * @param alg The algorithm to use. Must be one of
	 *            {@link #SUPPORTED_ALGORITHMS}.
	 *
	 * @throws JOSEException If the algorithm is not supported.
	 */
	public EcDsaAlgorithm(final JWSAlgorithm alg)
		throws JOSEException {

		// The base class receives only the requested algorithm; the support check runs after
		// super, since Java requires super to come first.
		super(new HashSet<JWSAlgorithm>(Collections.singletonList(alg)));
		// A null or non-EC algorithm is rejected here, after the base constructor has already run.
		if (!SUPPORTED_ALGORITHMS.contains(alg)) {
			throw new JOSEException("Unsupported EC DSA algorithm: " + alg);
		}
	}
}
