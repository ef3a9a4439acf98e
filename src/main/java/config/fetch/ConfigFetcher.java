/*
 * Declares an asynchronous, optionally forced fetch returning a Task, plus a listener setter.
 */
package config.fetch;

import results.FetchResult;
import com.google.android.gms.tasks.Task;

public interface ConfigFetcher {
    Task<FetchResult> fetch(boolean forceRefresh);

    void setListener(FetchListener listener);
}
