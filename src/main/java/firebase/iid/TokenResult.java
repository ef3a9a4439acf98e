/*
 * Deprecated interface for a result that exposes a token string.
 */
package firebase.iid;

/**
 * describe:Token结果接口
 */
@Deprecated
public interface TokenResult {

    String getToken();
}
