package jwt;

/**
 * Options a JwtClaims set is built with. No option is defined yet: JwtClaims keeps its claims as
 * given (JwtClaims.DEFAULT_OPTIONS).
 */
public final class JwtOptions {
}
