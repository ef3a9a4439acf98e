// Stand-in for com.google.firebase.storage.StorageTask (Cloud Storage for Firebase): a Task whose
// result is a snapshot of the transfer.
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;

public abstract class StorageTask<ResultT extends StorageTask.ProvideError> extends Task<ResultT> {
    public interface ProvideError {
        Exception getError();
    }

    private ResultT snapshot;

    protected StorageTask() {
    }

    void finish(ResultT snapshot) {
        this.snapshot = snapshot;
        Exception error = snapshot.getError();
        completeWith(error == null ? snapshot : null, error);
    }

    public ResultT getSnapshot() {
        return snapshot;
    }

    public boolean isInProgress() {
        return !isComplete();
    }

    public boolean isPaused() {
        return false;
    }

    public boolean cancel() {
        return false;
    }
}
