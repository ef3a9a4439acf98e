// Stand-in for com.google.firebase.storage.UploadTask (Cloud Storage for Firebase). The upload is
// written to the stand-in's folder under the app's files dir before the task is handed out.
package com.google.firebase.storage;

public class UploadTask extends StorageTask<UploadTask.TaskSnapshot> {
    public class TaskSnapshot implements StorageTask.ProvideError {
        private final StorageReference reference;
        private final long bytes;
        private final Exception error;

        TaskSnapshot(StorageReference reference, long bytes, Exception error) {
            this.reference = reference;
            this.bytes = bytes;
            this.error = error;
        }

        @Override
        public Exception getError() {
            return error;
        }

        public StorageReference getStorage() {
            return reference;
        }

        public long getBytesTransferred() {
            return error == null ? bytes : 0;
        }

        public long getTotalByteCount() {
            return bytes;
        }

        public UploadTask getTask() {
            return UploadTask.this;
        }
    }

    UploadTask() {
    }

    void done(StorageReference reference, long bytes, Exception error) {
        finish(new TaskSnapshot(reference, bytes, error));
    }
}
