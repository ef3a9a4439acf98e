package app.workers.callbacks;

import m8.l_2;

/**
 * Continuation that turns a finished task into a request for this storage reference's download
 * URL; every id does the same.
 */
public final class DownloadUrlContinuation implements m8.c_2 {
    public final int id;

    public final com.google.firebase.storage.c_2 reference;

    @Override
    public final Object then(final l_2 task) throws Exception {
        // Propagate the failure of the previous task before asking for the download URL
        if (!task.t()) {
            final Exception exception = task.o();
            if (exception != null) {
                throw exception;
            }
        }

        switch(this.id) {
            case 0:
                return this.reference.j();

            case 1:
                return this.reference.j();

            case 2:
                return this.reference.j();

            default:
                return this.reference.j();
        }
    }

    public DownloadUrlContinuation(final com.google.firebase.storage.c_2 reference, final int id) {
        this.id = id;
        this.reference = reference;
    }
}
