// Stand-in for com.google.firebase.storage.UploadTask (Cloud Storage for Firebase). The upload is
// written to the stand-in's folder under the app's files dir before the task is handed out.
package com.google.firebase.storage;

public class UploadTask extends StorageTask<UploadTask.TaskSnapshot> {
    public class TaskSnapshot implements StorageTask.ProvideError {
        private final Exception error;

        TaskSnapshot(Exception error) {
            this.error = error;
        }

        @Override
        public Exception getError() {
            return error;
        }
    }

    UploadTask() {
    }

    void done(Exception error) {
        finish(new TaskSnapshot(error));
    }
}
