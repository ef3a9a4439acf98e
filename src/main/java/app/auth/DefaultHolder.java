/*
 * Holds one DefaultHolder, built when the class is initialized; nothing else is declared.
 */
package app.auth;

public final class DefaultHolder {
  public static final DefaultHolder INSTANCE = new DefaultHolder();
}
