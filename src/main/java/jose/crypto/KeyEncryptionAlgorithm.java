package jose.crypto;

import com.nimbusds.jose.crypto.impl.ContentCryptoProvider;

import com.nimbusds.jose.JWEAlgorithm;
import com.nimbusds.jose.EncryptionMethod;

import com.nimbusds.jose.crypto.impl.BaseJWEProvider;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
* Abstract key encryption algorithm.
*/
public abstract class KeyEncryptionAlgorithm extends BaseJWEProvider {


	/**
	 * The supported encryption methods.
	 */
	public static final Set<JWEAlgorithm> SUPPORTED_ALGORITHMS;

	static {
		// Reads the content methods first so that their class is initialised.
		Set<EncryptionMethod> contentMethods = ContentCryptoProvider.SUPPORTED_ENCRYPTION_METHODS;
		Set<JWEAlgorithm> algs = new LinkedHashSet<>();
		algs.add(JWEAlgorithm.A128KW);
		algs.add(JWEAlgorithm.A192KW);
		algs.add(JWEAlgorithm.A256KW);
		SUPPORTED_ALGORITHMS = Collections.unmodifiableSet(algs);
	}


	/**
	 * Creates a new abstract key encryption algorithm.
	 */
	public KeyEncryptionAlgorithm() {

		// Each instance shares the static unmodifiable sets, which the static block fills during
		// class initialisation.
		super(SUPPORTED_ALGORITHMS, ContentCryptoProvider.SUPPORTED_ENCRYPTION_METHODS);
	}
}
