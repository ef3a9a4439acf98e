/*
 * Holds a token string for TokenResult; only the constructor's second argument is kept.
 */
package firebase.iid;

/**
 * describe:简单的Token结果类
 */
public final class SimpleTokenResult implements TokenResult {
    public final String token;

    public SimpleTokenResult(String unused, String token) {
        this.token = token;
    }

    @Override
    public final String getToken() {
        return token;
    }
}
