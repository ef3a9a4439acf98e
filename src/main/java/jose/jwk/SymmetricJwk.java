/*
 * Models a symmetric JSON Web Key. The constructor hands the shared JWK parameters to Header with
 * the SYMMETRIC type and a null last argument, then insists on a key value; toJsonObject adds that
 * value under "k" to the parent's map, and equality and hashing combine the parent's state with
 * the key value.
 */
package jose.jwk;

import jose.Algorithm;
import app.util.Base64UrlValue;
import app.util.Certificate;

import java.net.URI;
import java.security.KeyStore;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/** A representation of a symmetric key. */
public final class SymmetricJwk extends Header {
  private static final long serialVersionUID = 1L;

  public final Base64UrlValue keyValue;

  public SymmetricJwk(
      Base64UrlValue keyValue,
      KeyUse keyUse,
      Set<ConsumeResult> keyOperations,
      Algorithm algorithm,
      String keyId,
      URI x509Url,
      Base64UrlValue x509CertificateThumbprint,
      Base64UrlValue x509CertificateSha256Thumbprint,
      List<Certificate> x509CertificateChain,
      KeyStore keyStore
  ) {
    super(ConsumeListener.SYMMETRIC, keyUse, keyOperations, algorithm, keyId, x509Url, x509CertificateThumbprint, x509CertificateSha256Thumbprint, x509CertificateChain, null);
    // The check runs after super, so the parent state is built first, but a null key value still
    // means no instance is returned.
    if (keyValue == null) throw new IllegalArgumentException("The key value must not be null");
    this.keyValue = keyValue;
  }

  @Override
  public Map<String, Object> toJsonObject() {
    var map = super.toJsonObject();
    map.put("k", keyValue.value);
    return map;
  }

  @Override
  public boolean isSymmetric() {
    return true;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    // Equality needs both a SymmetricJwk and equal parent fields, so a Header with matching shared
    // fields alone is never equal.
    if (!(obj instanceof SymmetricJwk) || !super.equals(obj)) return false;
    var other = (SymmetricJwk) obj;
    return Objects.equals(keyValue, other.keyValue);
  }

  @Override
  public int hashCode() {
    return Objects.hash(super.hashCode(), keyValue);
  }
}
