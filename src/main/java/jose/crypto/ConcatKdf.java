package jose.crypto;

import com.nimbusds.jose.util.IntegerUtils;

import app.util.CharsetConstants;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.EncryptionMethod;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Concatenation key derivation function (Concat KDF).
 */
public class ConcatKdf {


	/**
	 * The counter {@code 1} value.
	 */
	public static final byte[] COUNTER_ONE = new byte[]{0, 0, 0, 1};
	
	
	/**
	 * The zero length (empty string) value.
	 */
	public static final byte[] EMPTY_LENGTH = new byte[]{0, 0, 0, 0};
	
	
	/**
	 * The literal string {@code Encryption} (UTF-8).
	 */
	public static final byte[] ENCRYPTION_LABEL = new byte[]{69, 110, 99, 114, 121, 112, 116, 105, 111, 110};
	
	
	/**
	 * The literal string {@code Integrity} (UTF-8).
	 */
	public static final byte[] INTEGRITY_LABEL = new byte[]{73, 110, 116, 101, 103, 114, 105, 116, 121};


	/**
	 * Derives an AES key from the first half of the SHA digest over the
	 * concatenated KDF input.
	 *
	 * @param Z            The shared secret, as a {@link javax.crypto.SecretKey}.
	 *                     Must not be {@code null}.
	 * @param alg          The algorithm whose name goes into the input. Must
	 *                     not be {@code null}.
	 * @param apu          The PartyUInfo. May be {@code null}.
	 * @param apv          The PartyVInfo. May be {@code null}.
	 *
	 * @return The derived AES key.
	 *
	 * @throws JOSEException If the derivation failed.
	 */
	public static SecretKey deriveEncryptionKey(final SecretKey Z,
						    final EncryptionMethod alg,
						    final byte[] apu,
						    final byte[] apv)
		throws JOSEException {

		// The counter
		final byte[] counter = COUNTER_ONE;
		
		// Input layout: counter, Z, derived-key bit length, algorithm name, length-prefixed apu
		// and apv, then the label.
		ByteArrayOutputStream out = new ByteArrayOutputStream();

		int keyLength;

		try {
			// 1st input: counter
			out.write(counter);

			// 2nd input: Z
			byte[] Z_bytes = Z.getEncoded();

			// The order of these writes is fixed; both sides must build identical bytes or the
			// derived keys differ.
			out.write(Z_bytes);

			// The digest size follows the secret size: a 32-byte Z gives 256, so SHA-256 is used.
			keyLength = Z_bytes.length * 8;

			// 3rd input: dk length
			out.write(IntegerUtils.toBytes(keyLength / 2));

			// 4th input: AlgorithmID
			out.write(alg.getName().getBytes(CharsetConstants.UTF8));

			// 5th input: PartyUInfo (apu)
			if (apu != null) {
				// A null apu is written as a zero length with no data, the same bytes as an empty
				// array.
				out.write(IntegerUtils.toBytes(apu.length));
				out.write(apu);
			} else {
				out.write(EMPTY_LENGTH);
			}

			// 6th input: PartyVInfo (apv)
			if (apv != null) {
				out.write(IntegerUtils.toBytes(apv.length));
				out.write(apv);
			} else {
				// Null apv follows the same rule as apu: four zero bytes and no data.
				out.write(EMPTY_LENGTH);
			}

			// 7th input: label
			out.write(ENCRYPTION_LABEL);

		} catch (IOException e) {

			// A ByteArrayOutputStream does not fail on write, but the checked exception still has
			// to be handled.
			throw new JOSEException(e.getMessage(), e);
		}

		byte[] otherInfo = out.toByteArray();

		MessageDigest digest;
		try {
			// Only secret sizes that match a SHA variant work; for example, a 20-byte Z asks for
			// "SHA-160", which fails here.
			digest = MessageDigest.getInstance("SHA-" + keyLength);
		} catch (NoSuchAlgorithmException e) {
			throw new JOSEException(e.getMessage(), e);
		}

		byte[] dk = digest.digest(otherInfo);

		// Truncate to extract the first half
		byte[] dkTruncated = new byte[dk.length / 2];
		// With SHA-256 the 32-byte digest is cut to its first 16 bytes, giving a 128-bit AES key.
		System.arraycopy(dk, 0, dkTruncated, 0, dkTruncated.length);

		return new SecretKeySpec(dkTruncated, "AES");
	}
	
	
	/**
	 * Derives an HMAC SHA key from the full SHA digest over the concatenated
	 * KDF input.
	 *
	 * @param Z            The shared secret, as a {@link javax.crypto.SecretKey}.
	 *                     Must not be {@code null}.
	 * @param alg          The algorithm whose name goes into the input. Must
	 *                     not be {@code null}.
	 * @param apu          The PartyUInfo. May be {@code null}.
	 * @param apv          The PartyVInfo. May be {@code null}.
	 *
	 * @return The derived HMAC SHA key.
	 *
	 * @throws JOSEException If the derivation failed.
	 */
	public static SecretKey deriveIntegrityKey(final SecretKey Z,
						    final EncryptionMethod alg,
						    final byte[] apu,
						    final byte[] apv)
		throws JOSEException {

		final byte[] counter = COUNTER_ONE;
		
		ByteArrayOutputStream out = new ByteArrayOutputStream();

		int keyLength;

		try {
			// 1st input: counter
			out.write(counter);

			// 2nd input: Z
			byte[] Z_bytes = Z.getEncoded();

			out.write(Z_bytes);

			// The key length is again the bit length of Z, and here the full length goes into the
			// input, not half.
			keyLength = Z_bytes.length * 8;

			// 3rd input: dk length
			out.write(IntegerUtils.toBytes(keyLength));

			// 4th input: AlgorithmID
			out.write(alg.getName().getBytes(CharsetConstants.UTF8));

			// 5th input: PartyUInfo (apu)
			if (apu != null) {
				out.write(IntegerUtils.toBytes(apu.length));
				out.write(apu);
			} else {
				out.write(EMPTY_LENGTH);
			}

			// 6th input: PartyVInfo (apv)
			if (apv != null) {
				out.write(IntegerUtils.toBytes(apv.length));
				out.write(apv);
			} else {
				out.write(EMPTY_LENGTH);
			}

			// 7th input: label
			out.write(INTEGRITY_LABEL);

		} catch (IOException e) {

			throw new JOSEException(e.getMessage(), e);
		}

		byte[] otherInfo = out.toByteArray();

		MessageDigest digest;
		try {
			digest = MessageDigest.getInstance("SHA-" + keyLength);
		} catch (NoSuchAlgorithmException e) {
			throw new JOSEException(e.getMessage(), e);
		}

		byte[] dk = digest.digest(otherInfo);

		// The whole digest is used as the key; a 32-byte Z yields a 256-bit HMACSHA256 key.
		return new SecretKeySpec(dk, "HMAC" + "SHA" + keyLength);
	}
}
