// Stand-in for com.google.firebase.storage.FirebaseStorage (Cloud Storage for Firebase). The
// bucket is a folder under the app's files dir (files/firebase-standin/storage); a stored object's
// download URL is its file's Uri.
// Test hook: fileForTest(path) gives the file that holds an object.
package com.google.firebase.storage;

import com.google.firebase.FirebaseApp;

import java.io.File;

public class FirebaseStorage {
    private static FirebaseStorage instance;

    private FirebaseStorage() {
    }

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            instance = new FirebaseStorage();
        }
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    public StorageReference getReference(String location) {
        return getReference().child(location);
    }

    File root() {
        return FirebaseApp.standInDir("storage");
    }

    /** Test hook: the file holding the object at path (it may not exist). */
    public static File fileForTest(String path) {
        return getInstance().getReference(path).file();
    }
}
