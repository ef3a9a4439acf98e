package jose.crypto;

import jose.EncryptionMethod;
import jose.NamedAlgorithm;

import provider.BaseAlgorithmSet;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
* Abstract key encryption algorithm.
*/
public abstract class KeyEncryptionAlgorithm extends BaseAlgorithmSet {


	/**
	 * The supported encryption methods.
	 */
	public static final Set<EncryptionMethod> SUPPORTED_ALGORITHMS;

	static {
		// Reads the content methods first so that their class is initialised.
		Set<NamedAlgorithm> contentMethods = DirectAlgorithms.SUPPORTED_METHODS;
		Set<EncryptionMethod> algs = new LinkedHashSet<>();
		algs.add(EncryptionMethod.A128KW);
		algs.add(EncryptionMethod.A192KW);
		algs.add(EncryptionMethod.A256KW);
		SUPPORTED_ALGORITHMS = Collections.unmodifiableSet(algs);
	}


	/**
	 * Creates a new abstract key encryption algorithm.
	 */
	public KeyEncryptionAlgorithm() {

		// Each instance shares the static unmodifiable sets, which the static block fills during
		// class initialisation.
		super(SUPPORTED_ALGORITHMS, DirectAlgorithms.SUPPORTED_METHODS);
	}
}
