/*
 * Builds a crypto engine with both the provider and the secure random source passed as null.
 */
package crypto;

import java.security.Provider;
import java.security.SecureRandom;

import engine.CryptoEngine;

public final class DefaultCryptoEngine extends CryptoEngine {
  public DefaultCryptoEngine() {
    super((Provider) null, (SecureRandom) null);
  }
}
