package com.ixdenor.contractor.app;

import android.content.Context;

import app.di.BaseApplication;

/**
 * The application class: BaseApplication builds the dependency-injection root (AppComponentImpl)
 * and injects this object in onCreate. It also keeps the application context for the code that
 * has no Context of its own (SettingsRepository, the contact import).
 */
public class IxdenorApplication extends BaseApplication {

    private static IxdenorApplication instance;

    /**
     * The application context. Valid from Application.onCreate on.
     */
    public static Context getAppContext() {
        // Throws NullPointerException if called before onCreate has set instance.
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        // Set before super.onCreate, so injection and anything it starts can already call
        // getAppContext.
        instance = this;
        super.onCreate();
    }
}
