// Stand-in for com.google.firebase.storage.StorageReference (Cloud Storage for Firebase): a path
// in the stand-in's bucket folder.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;

public class StorageReference {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        String child = pathString.replaceAll("/+", "/").replaceAll("^/|/$", "");
        if (child.isEmpty()) {
            return this;
        }
        return new StorageReference(storage, path.isEmpty() ? child : path + "/" + child);
    }

    File file() {
        return new File(storage.root(), path);
    }

    public UploadTask putBytes(byte[] bytes) {
        UploadTask task = new UploadTask();
        try {
            // The write happens before the task is returned, so the task is already complete; the
            // real upload runs in the background.
            write(bytes);
            task.done(null);
        } catch (IOException e) {
            task.done(new StorageException("An unknown error occurred, please check the HTTP result code and inner exception for server response.", e));
        }
        return task;
    }

    public UploadTask putFile(Uri uri) {
        UploadTask task = new UploadTask();
        try {
            byte[] bytes = readUri(uri);
            write(bytes);
            task.done(null);
        } catch (IOException | RuntimeException e) {
            task.done(new StorageException("An unknown error occurred, please check the HTTP result code and inner exception for server response.", e));
        }
        return task;
    }

    public FileDownloadTask getFile(File destination) {
        FileDownloadTask task = new FileDownloadTask();
        File source = file();
        if (!source.isFile()) {
            task.done(notFound());
            return task;
        }
        try {
            File parent = destination.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            // Copied in full on this thread, unlike the real download, which runs in the
            // background.
            byte[] bytes = Files.readAllBytes(source.toPath());
            try (OutputStream out = new FileOutputStream(destination)) {
                out.write(bytes);
            }
            task.done(null);
        } catch (IOException e) {
            task.done(new StorageException(e.getMessage(), e));
        }
        return task;
    }

    public Task<byte[]> getBytes(long maxDownloadSizeBytes) {
        File source = file();
        if (!source.isFile()) {
            return Tasks.forException(notFound());
        }
        if (source.length() > maxDownloadSizeBytes) {
            return Tasks.forException(new StorageException("the maximum allowed buffer size was exceeded.", null));
        }
        try {
            return Tasks.forResult(Files.readAllBytes(source.toPath()));
        } catch (IOException e) {
            return Tasks.forException(new StorageException(e.getMessage(), e));
        }
    }

    public Task<Uri> getDownloadUrl() {
        File source = file();
        if (!source.isFile()) {
            return Tasks.forException(notFound());
        }
        return Tasks.forResult(Uri.fromFile(source));
    }

    public Task<Void> delete() {
        File source = file();
        if (!source.isFile()) {
            return Tasks.forException(notFound());
        }
        source.delete();
        return Tasks.forResult(null);
    }

    private StorageException notFound() {
        return new StorageException("Object does not exist at location.", null);
    }

    private void write(byte[] bytes) throws IOException {
        File target = file();
        target.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(target)) {
            out.write(bytes);
        }
    }

    private static byte[] readUri(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
            return Files.readAllBytes(new File(uri.getPath()).toPath());
        }
        InputStream in = com.google.firebase.FirebaseApp.getInstance().getApplicationContext()
                .getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("Cannot open " + uri);
        }
        try (InputStream stream = in) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = stream.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    @Override
    public String toString() {
        return "gs://standin/" + path;
    }
}
