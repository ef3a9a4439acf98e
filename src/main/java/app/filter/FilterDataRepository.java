package app.filter;

import android.content.Context;

/**
 * Data source of the business list screen (BusinessListViewModel); it holds the application
 * context the list is read through.
 */
public final class FilterDataRepository {
    /**
     * Held for the repository's whole life; the list is read through it.
     */
    public final Context context;

    public FilterDataRepository(Context context) {
        this.context = context;
    }
}
