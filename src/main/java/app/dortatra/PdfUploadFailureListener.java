/*
 * On a failed task, logs the exception and still continues FetchDataFragment's photo step for the
 * stored uid and documentId, passing an empty photo list.
 */
package app.dortatra;

import intrinsics.Preconditions;
import java.util.Collections;
import logging.AppLogger;
import com.google.android.gms.tasks.OnFailureListener;

public final class PdfUploadFailureListener implements OnFailureListener {
    public final FetchDataFragment fragment;
    public final String uid;
    public final String documentId;

    /**
     * Captures the fragment and ids given at creation; onFailure reads them later, after the task
     * fails.
     */
    public PdfUploadFailureListener(FetchDataFragment fetchDataFragment, String uid, String documentId) {
        this.fragment = fetchDataFragment;
        this.uid = uid;
        this.documentId = documentId;
    }

    @Override
    public final void onFailure(Exception exc) {
        FetchDataFragment fetchDataFragment = this.fragment;
        String uid = this.uid;
        String documentId = this.documentId;
        int i = FetchDataFragment.INITIAL_STATE;
        // Each captured value is checked for null before use; a null one makes the helper report
        // it under the given name.
        Preconditions.checkNotNullParameter(fetchDataFragment, "this$0");
        Preconditions.checkNotNullParameter(uid, "$uid");
        Preconditions.checkNotNullParameter(documentId, "$documentId");
        AppLogger.error(exc);
        // An empty list stands in for the photo list so later steps proceed with no photos.
        fetchDataFragment.onPhotoFetchComplete(uid, documentId, Collections.emptyList());
    }
}
