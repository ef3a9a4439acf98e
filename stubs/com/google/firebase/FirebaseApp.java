// Stand-in for com.google.firebase.FirebaseApp (Firebase common). The default app only carries
// the application context, which the in-process Firebase stand-ins use (Storage keeps its files,
// Functions its outbox, under the app's files folder). It is initialised on first use from the
// running Application.
package com.google.firebase;

import android.app.Application;
import android.content.Context;

import java.io.File;

public class FirebaseApp {
    private static FirebaseApp defaultApp;

    private final Context applicationContext;

    private FirebaseApp(Context context) {
        this.applicationContext = context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
    }

    public static synchronized FirebaseApp getInstance() {
        Application application = currentApplication();
        // Creates the default app from the running Application on demand, whereas Firebase throws
        // IllegalStateException when the app was never initialised.
        if (defaultApp == null || (application != null && defaultApp.applicationContext != application)) {
            if (application == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
            }
            defaultApp = new FirebaseApp(application);
        }
        return defaultApp;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    /** The folder under the app's files dir where the stand-ins keep what the cloud would hold. */
    public static File standInDir(String name) {
        File dir = new File(new File(getInstance().getApplicationContext().getFilesDir(), "firebase-standin"), name);
        dir.mkdirs();
        return dir;
    }

    private static Application currentApplication() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return (Application) app;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
