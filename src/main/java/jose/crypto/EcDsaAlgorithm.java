package jose.crypto;

import jose.CryptoException;
import jose.SigningAlgorithm;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Abstract Elliptic Curve Digital Signature Algorithm (ECDSA) - for implementing
 * ECDSA-aware classes.
 */
public abstract class EcDsaAlgorithm extends AlgorithmFamily {


	/**
	* The supported DSA signature algorithms.
	*/
	public static final Set<SigningAlgorithm> SUPPORTED_ALGORITHMS;


	static {
		// Insertion order is kept, so iterating the set yields ES256, ES256K, ES384, ES512 in that
		// order.
		Set<SigningAlgorithm> algs = new LinkedHashSet<>();
		algs.add(SigningAlgorithm.ES256);
		algs.add(SigningAlgorithm.ES256K);
		algs.add(SigningAlgorithm.ES384);
		algs.add(SigningAlgorithm.ES512);
		SUPPORTED_ALGORITHMS = Collections.unmodifiableSet(algs);
	}


	/**
	 * Creates a new abstract Elliptic Curve Digital Signature Algorithm
	 * (ECDSA).
	 *
	 * @param alg The algorithm to use. Must be one of
	 *            {@link #SUPPORTED_ALGORITHMS}.
	 *
	 * @throws CryptoException If the algorithm is not supported.
	 */
	public EcDsaAlgorithm(final SigningAlgorithm alg)
		throws CryptoException {

		// The base class receives only the requested algorithm; the support check runs after
		// super, since Java requires super to come first.
		super(new HashSet<SigningAlgorithm>(Collections.singletonList(alg)));
		// A null or non-EC algorithm is rejected here, after the base constructor has already run.
		if (!SUPPORTED_ALGORITHMS.contains(alg)) {
			throw new CryptoException("Unsupported EC DSA algorithm: " + alg);
		}
	}
}
