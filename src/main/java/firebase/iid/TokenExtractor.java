/*
 * Continuation that maps a finished task to the token string of its TokenResult, with one shared
 * instance exposed as INSTANCE.
 */
package firebase.iid;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * describe:Token提取器
 */
public final class TokenExtractor implements Continuation {
    public final static Continuation INSTANCE = new TokenExtractor();

    @Override
    public final Object then(Task task) {
        // getResult throws when the task failed, so a failure propagates instead of yielding a
        // token.
        return ((TokenResult) task.getResult()).getToken();
    }

}
