// Stand-in for com.google.firebase.storage.FileDownloadTask (Cloud Storage for Firebase).
package com.google.firebase.storage;

public class FileDownloadTask extends StorageTask<FileDownloadTask.TaskSnapshot> {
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

    FileDownloadTask() {
    }

    void done(Exception error) {
        finish(new TaskSnapshot(error));
    }
}
