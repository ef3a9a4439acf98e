// Stand-in for com.google.firebase.storage.FileDownloadTask (Cloud Storage for Firebase).
package com.google.firebase.storage;

public class FileDownloadTask extends StorageTask<FileDownloadTask.TaskSnapshot> {
    public class TaskSnapshot implements StorageTask.ProvideError {
        private final long bytes;
        private final Exception error;

        TaskSnapshot(long bytes, Exception error) {
            this.bytes = bytes;
            this.error = error;
        }

        @Override
        public Exception getError() {
            return error;
        }

        public long getBytesTransferred() {
            return error == null ? bytes : 0;
        }

        public long getTotalByteCount() {
            return bytes;
        }
    }

    FileDownloadTask() {
    }

    void done(long bytes, Exception error) {
        finish(new TaskSnapshot(bytes, error));
    }
}
