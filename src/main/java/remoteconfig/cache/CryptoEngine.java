/*
 * Packs several unrelated jobs into one object whose two untyped slots each method casts anew:
 * Reed-Solomon encoding over a Galois field, a discrete-log signature over a prime-order group, a
 * two-part ephemeral-plus-static key agreement, table-driven 16-byte block multiplication and a
 * small token builder. The constructor or init call used fixes what the slots hold, and only the
 * methods matching that setup work; the others fail on their casts. Signing and verifying need
 * init(boolean, params) first, and calculateSecret needs init(params) to store the private key
 * pair.
 */
package remoteconfig.cache;

import java.math.BigInteger;
import java.security.Provider;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import crypto.CipherCore;
import crypto.CipherSpec;
import crypto.CryptoParams;
import crypto.RandomSource;
import crypto.SecretAgreement;
import crypto.SignatureScheme;

import keyparams.GroupKeyParams;
import keyparams.GroupParams;
import keyparams.KeyParams;
import keyparams.PrivateKeyParams;
import keyparams.PublicKeyParams;
import keyparams.RandomizedParams;
import keyparams.UnifiedPrivateParams;
import keyparams.UnifiedPublicParams;

import loading.ValueLoader;

import reedsolomon.GaloisField;
import reedsolomon.GaloisPolynomial;

import text.Token;
import text.TokenType;

import util.ByteArrays;
import util.RandomNumbers;

// The roles of the two fields depend on the constructor used.
public class CryptoEngine
        implements SecretAgreement, SignatureScheme {

    public Object primary;
    public Object secondary;

    public CryptoEngine(GaloisField field) {
        this.primary = field;
        this.secondary = new ArrayList<GaloisPolynomial>();
        ((List<GaloisPolynomial>) this.secondary).add(new GaloisPolynomial(field, new int[] { 1 }));
    }

    /**
     * Meant for mode 4 after setToken; the token goes through StringBuilder.append(Object), so a
     * missing token appends the text null.
     */
    public void appendToken() {
        ((StringBuilder) primary).append((Token) secondary);
    }

    // Table-driven multiplication of a 16-byte block, written back in place.
    public void multiplyInPlace(byte[] block) {
        // The 128-bit accumulator lives in two longs, high and low, and starts as the table row
        // for the last byte.
        long[] entry = ((long[][]) secondary)[block[15] & 0xff];
        long high = entry[0];
        long low = entry[1];
        // Each earlier byte shifts the accumulator right by one byte and XORs in that byte's row,
        // so byte 0 is processed last.
        for (int i = 14; i >= 0; i--) {
            long[] row = ((long[][]) secondary)[block[i] & 0xff];
            // The byte shifted off low moves to the top of a word and is folded back into high as
            // XORs of itself shifted by 0, 1, 2 and 7 bits.
            long carry = low << 56;
            low = (low >>> 8 | high << 56) ^ row[1];
            high = high >>> 8 ^ row[0] ^ carry ^ carry >>> 1 ^ carry >>> 2 ^ carry >>> 7;
        }
        android.support.v4.media.c_2.P(high, block, 0);
        android.support.v4.media.c_2.P(low, block, 8);
    }

    /**
     * Mode 4 prepares an empty builder with no token; any other mode clears provider and random,
     * so getRandom later creates a fresh SecureRandom.
     */
    private void initForMode(int mode) {
        if (mode != 4) {
            initWithProvider((Provider) null, (SecureRandom) null);
        } else {
            primary = new StringBuilder();
            secondary = null;
        }
    }

    private void initWithProvider(Provider provider, SecureRandom secureRandom) {
        primary = provider;
        secondary = secureRandom;
    }

    public CryptoEngine(int mode) {
        initForMode(mode);
    }

    /**
     * Writes two secrets back to back, the ephemeral one at offset and the static one right after
     * it, so with a 32-byte agreement they fill offset to offset+31 and offset+32 to offset+63,
     * matching getSecretSize. Each init must precede its calculateSecret because both reuse the
     * one wrapped agreement.
     */
    @Override
    public void calculateSecret(CryptoParams publicParams, byte[] out, int offset) {
        UnifiedPublicParams publicKeys = (UnifiedPublicParams) publicParams;
        ((SecretAgreement) primary).init(((UnifiedPrivateParams) secondary).ephemeralKey);
        ((SecretAgreement) primary).calculateSecret(publicKeys.ephemeralKey, out, offset);
        ((SecretAgreement) primary).init(((UnifiedPrivateParams) secondary).staticKey);
        SecretAgreement agreement = (SecretAgreement) primary;
        agreement.calculateSecret(publicKeys.staticKey, out, agreement.getSecretSize() + offset);
    }

    /**
     * Returns the cached generator of the given degree, the product of (x + α^(i+generatorBase))
     * for i from 0 to degree-1, extending the cache one factor at a time from its last entry.
     */
    public GaloisPolynomial buildGenerator(int degree) {
        if (degree >= ((List<GaloisPolynomial>) this.secondary).size()) {
            GaloisPolynomial last = ((List<GaloisPolynomial>) this.secondary).get(((List<GaloisPolynomial>) this.secondary).size() - 1);
            for (int size = ((List<GaloisPolynomial>) this.secondary).size(); size <= degree; ++size) {
                GaloisField field = (GaloisField) primary;
                int[] factorCoefficients = new int[2];
                factorCoefficients[0] = 1;
                // Coefficients are stored highest degree first, so {1, α^k} is x + α^k; with XOR
                // as addition, subtracting a root is the same as adding it.
                factorCoefficients[1] = field.expTable[size - 1 + field.generatorBase];
                GaloisPolynomial factor = new GaloisPolynomial(field, factorCoefficients);
                if (!last.field.equals(field)) {
                    throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
                }
                if (!last.isZero() && !factor.isZero()) {
                    int[] lastCoefficients = last.coefficients;
                    int lastLength = lastCoefficients.length;
                    int[] factorValues = factor.coefficients;
                    int factorLength = factorValues.length;
                    int[] product = new int[lastLength + factorLength - 1];
                    for (int i = 0; i < lastLength; i++) {
                        int coefficient = lastCoefficients[i];
                        for (int j = 0; j < factorLength; j++) {
                            int index = i + j;
                            // Field addition is XOR, so each coefficient pair's product is XORed
                            // into slot i+j.
                            product[index] = last.field.multiply(coefficient, factorValues[j]) ^ product[index];
                        }
                    }
                    last = new GaloisPolynomial(last.field, product);
                } else {
                    last = last.field.zero;
                }
                ((List<GaloisPolynomial>) this.secondary).add(last);
            }
        }
        return ((List<GaloisPolynomial>) this.secondary).get(degree);
    }

    @Override
    public BigInteger[] generateSignature(byte[] message) {
        // The bytes are reversed before BigInteger reads them as unsigned, so the last byte is
        // most significant: {0x01, 0x02} gives 0x0201, which is 513.
        byte[] reversed = ByteArrays.reverse(message);
        BigInteger messageValue = new BigInteger(1, reversed);

        GroupParams group = (GroupParams) ((GroupKeyParams) primary).group;
        BigInteger nonce;
        // Rejection sampling: draw as many random bits as the order has until the value falls
        // below the order.
        do {
            nonce = RandomNumbers.createRandom(group.order.bitLength(), (SecureRandom) secondary);
        }
        while (nonce.compareTo(group.order) >= 0);
        BigInteger r = group.generator.modPow(nonce, group.modulus).mod(group.order);

        // s = (k·m + x·r) mod q with the private value x, so primary must hold a private key here.
        return new BigInteger[] {
                r,
                nonce.multiply(messageValue)
                        .add(((PrivateKeyParams) primary)
                                .privateValue.multiply(r))
                        .mod(group.order)};

    }

    /**
     * Fills the last ecBytes slots of data with check symbols for the leading symbols: the
     * remainder of data·x^ecBytes divided by the generator of degree ecBytes.
     */
    public void encode(int[] data, int ecBytes) {
        if (ecBytes == 0) {
            throw new IllegalArgumentException("No error correction bytes");
        }
        int dataBytes = data.length - ecBytes;
        if (dataBytes <= 0) {
            throw new IllegalArgumentException("No data bytes provided");
        }
        GaloisPolynomial generator = buildGenerator(ecBytes);
        int[] info = new int[dataBytes];
        System.arraycopy(data, 0, info, 0, dataBytes);

        GaloisPolynomial shifted = new GaloisPolynomial((GaloisField) primary, info).multiplyByMonomial(ecBytes, 1);

        if (!shifted.field.equals(generator.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }

        if (generator.isZero()) {
            throw new IllegalArgumentException("Divide by 0");
        }

        GaloisPolynomial quotient = shifted.field.zero;
        int leadingTerm = generator.getCoefficient(generator.getDegree());
        GaloisField field = shifted.field;
        if (leadingTerm == 0) {
            throw new ArithmeticException();
        }
        // Since α^(size-1) is 1, exp[size-1-log a] is a's inverse; with size 256 and log a = 3 the
        // index is 252, giving α^-3.
        int inverseLeadingTerm = field.expTable[field.size - field.logTable[leadingTerm] - 1];

        GaloisPolynomial remainder;
        GaloisPolynomial term;
        // Long division: each step cancels the remainder's leading term with a scaled, shifted
        // generator until its degree drops below the generator's.
        for (remainder = shifted; remainder.getDegree() >= generator.getDegree() && !remainder.isZero(); remainder = remainder.addOrSubtract(term)) {
            int degreeDifference = remainder.getDegree() - generator.getDegree();
            int scale = shifted.field.multiply(remainder.getCoefficient(remainder.getDegree()), inverseLeadingTerm);
            term = generator.multiplyByMonomial(degreeDifference, scale);
            GaloisField monomialField = shifted.field;
            if (degreeDifference < 0) {
                throw new IllegalArgumentException();
            }
            GaloisPolynomial monomial;
            if (scale == 0) {
                monomial = monomialField.zero;
            } else {
                int[] monomialCoefficients = new int[degreeDifference + 1];
                monomialCoefficients[0] = scale;
                monomial = new GaloisPolynomial(monomialField, monomialCoefficients);
            }
            quotient = quotient.addOrSubtract(monomial);
        }
        // The second element, the remainder, supplies the check symbols.
        int[] coefficients = (new GaloisPolynomial[] { quotient, remainder })[1].coefficients;
        // A remainder shorter than ecBytes is left-padded with zeros: with data.length 10 and
        // ecBytes 4, dataBytes is 6, and a 3-coefficient remainder sets data[6] to 0 and fills
        // data[7] to data[9].
        int zeroCount = ecBytes - coefficients.length;
        for (int i = 0; i < zeroCount; i++) {
            data[dataBytes + i] = 0;
        }
        System.arraycopy(coefficients, 0, data, dataBytes + zeroCount, coefficients.length);
    }

    @Override
    public BigInteger getOrder() {
        return ((GroupParams) ((GroupKeyParams) primary).group).order;
    }

    /**
     * Signing stores the private key with a random source, taken from RandomizedParams when given
     * or else from RandomSource; verifying stores the public key and leaves the random source as
     * it was.
     */
    @Override
    public void init(boolean forSigning, CryptoParams params) {
        GroupKeyParams key;
        if (forSigning) {
            if (params instanceof RandomizedParams) {
                RandomizedParams withRandom = (RandomizedParams) params;
                this.secondary = withRandom.random;
                this.primary = (PrivateKeyParams) withRandom.params;
                return;
            }
            this.secondary = RandomSource.getSecureRandom();
            key = (PrivateKeyParams) params;
        } else {
            key = (PublicKeyParams) params;
        }
        this.primary = key;
    }

    @Override
    public boolean verifySignature(byte[] message, BigInteger r, BigInteger s) {
        byte[] reversed = ByteArrays.reverse(message);
        BigInteger messageValue = new BigInteger(1, reversed);

        GroupParams group = (GroupParams) ((GroupKeyParams) primary).group;
        BigInteger zero = BigInteger.valueOf(0L);
        if (zero.compareTo(r) < 0 && group.order.compareTo(r) > 0 && zero.compareTo(s) < 0
                && group.order.compareTo(s) > 0) {
            // m^(q-2) mod q is m's inverse by Fermat's little theorem when q is prime and m is not
            // a multiple of q.
            BigInteger inverse = messageValue.modPow(group.order.subtract(new BigInteger("2")), group.order);
            BigInteger first = s.multiply(inverse).mod(group.order);
            BigInteger second = group.order.subtract(r).multiply(inverse).mod(group.order);
            // With s = k·m + x·r and y = g^x, the exponents s/m and -r/m add up to k, so the
            // result equals r for a matching signature.
            return group.generator.modPow(first, group.modulus)
                    .multiply(((PublicKeyParams) primary).publicValue.modPow(second, group.modulus))
                    .mod(group.modulus).mod(group.order).equals(r);
        }
        return false;
    }

    public CryptoEngine(BigInteger first, BigInteger second) {
        primary = first;
        secondary = second;
    }

    public CryptoEngine(Provider provider, SecureRandom secureRandom) {
        initWithProvider(provider, secureRandom);
    }

    public CryptoEngine(CipherCore cipher, CipherSpec spec) {
        primary = cipher;
        secondary = spec;
    }

    public CryptoEngine(SecretAgreement agreement) {
        primary = agreement;
    }

    public CryptoEngine(ValueLoader loader) {
        secondary = Collections.synchronizedMap(new HashMap<>());
        primary = loader;
    }

    public CryptoEngine(KeyParams first, KeyParams second) {
        primary = first;
        secondary = second;
    }

    /**
     * Without a stored source, each call returns a new SecureRandom.
     */
    public SecureRandom getRandom() {
        return secondary != null ? (SecureRandom) secondary : new SecureRandom();
    }

    /**
     * Twice the wrapped size, since calculateSecret writes an ephemeral and a static secret.
     */
    @Override
    public int getSecretSize() {
        return ((SecretAgreement) primary).getSecretSize() * 2;
    }

    public boolean hasToken() {
        return secondary != null;
    }

    /**
     * Stores the ephemeral and static private keys that calculateSecret switches between; the
     * wrapped agreement stays as it was.
     */
    @Override
    public void init(CryptoParams params) {
        secondary = (UnifiedPrivateParams) params;
    }

    public void setToken(Integer value, TokenType type) {
        secondary = new Token(type, value);
    }

}
