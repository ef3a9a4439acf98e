package jose.crypto;

import jose.SigningAlgorithm;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Abstract Rivest-Shamir-Adleman (RSA) cryptographic algorithm.
 */
public abstract class RsaKeyAlgorithm extends AlgorithmFamily {


	/**
	 * The supported RSA algorithms.
	 */
	public static final Set<SigningAlgorithm> SUPPORTED_ALGORITHMS;

	static {
		// The set holds the RS variants first, then the PS variants, all unmodifiable.
		Set<SigningAlgorithm> algs = new LinkedHashSet<>();
		algs.add(SigningAlgorithm.RS256);
		algs.add(SigningAlgorithm.RS384);
		algs.add(SigningAlgorithm.RS512);
		algs.add(SigningAlgorithm.PS256);
		algs.add(SigningAlgorithm.PS384);
		algs.add(SigningAlgorithm.PS512);
		SUPPORTED_ALGORITHMS = Collections.unmodifiableSet(algs);
	}


	/**
	 * Creates a new abstract RSA algorithm.
	 */
	public RsaKeyAlgorithm() {

		// Every instance covers all six algorithms; a particular one is not chosen here.
		super(SUPPORTED_ALGORITHMS);
	}
}
