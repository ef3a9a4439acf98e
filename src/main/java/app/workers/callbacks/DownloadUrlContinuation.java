/*
 * A Firebase Tasks continuation that, once an earlier task finishes, rethrows that task's failure
 * or else chains to a request for the download URL of the stored StorageReference.
 */
package app.workers.callbacks;

import com.google.android.gms.tasks.Task;

public final class DownloadUrlContinuation implements com.google.android.gms.tasks.Continuation {
    public final int id;

    public final com.google.firebase.storage.StorageReference reference;

    @Override
    public final Object then(final Task task) throws Exception {
        // Propagate the failure of the previous task before asking for the download URL
        if (!task.isSuccessful()) {
            final Exception exception = task.getException();
            // A failed task whose exception is null is not thrown here and falls through to the
            // URL request.
            if (exception != null) {
                throw exception;
            }
        }

        // Every id, including any outside 0 to 2, returns the same getDownloadUrl task, so id does
        // not change the result.
        switch(this.id) {
            case 0:
                return this.reference.getDownloadUrl();

            case 1:
                return this.reference.getDownloadUrl();

            case 2:
                return this.reference.getDownloadUrl();

            default:
                return this.reference.getDownloadUrl();
        }
    }

    public DownloadUrlContinuation(final com.google.firebase.storage.StorageReference reference, final int id) {
        this.id = id;
        this.reference = reference;
    }
}
