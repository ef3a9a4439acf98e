package jose.crypto;

import com.nimbusds.jose.crypto.impl.BaseJWSProvider;

import com.nimbusds.jose.KeyLengthException;
import com.nimbusds.jose.JWSAlgorithm;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Abstract Hash-based Message Authentication Code (HMAC) algorithm.
 */
public abstract class HmacAlgorithm extends BaseJWSProvider {


	/**
	* The supported HMAC algorithms.
	*/
	public static final Set<JWSAlgorithm> SUPPORTED_ALGORITHMS;

	static {
		// The set lists HS256, HS384 and HS512 in that order and cannot be modified.
		Set<JWSAlgorithm> algs = new LinkedHashSet<>();
		algs.add(JWSAlgorithm.HS256);
		algs.add(JWSAlgorithm.HS384);
		algs.add(JWSAlgorithm.HS512);
		SUPPORTED_ALGORITHMS = Collections.unmodifiableSet(algs);
	}


	/**
	 * The HMAC secret.
	 */
	public final byte[] secret;


	/**
	 * Creates a new HMAC algorithm.
	 *
	 * @param secret The secret to use. Must be at least 256 bits long and
	 *               not be {@code null}.
	 *
	 * @throws KeyLengthException If the secret is too short.
	 */
	public HmacAlgorithm(final byte[] secret,
			     final Set<JWSAlgorithm> supported)
		throws KeyLengthException {

		super(supported);

		// A secret shorter than 32 bytes is rejected; a null secret throws NullPointerException
		// here.
		if (secret.length < 32) {
			throw new KeyLengthException("The secret length must be at least 256 bits");
		}

		// The array is stored without a copy, so later changes by the caller change this key.
		this.secret = secret;
	}
}
