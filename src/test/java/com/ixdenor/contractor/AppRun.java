package com.ixdenor.contractor;

import android.app.Activity;
import android.content.Intent;

import androidx.work.testing.WorkManagerTestInitHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/** Runs the app as a launcher does: the manifest's launcher activity, then each activity it starts. */
public final class AppRun {
    private AppRun() {}

    /** What Android does at process start that Robolectric leaves out: the androidx.startup provider's WorkManager. */
    public static void initProcess() {
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication());
    }

    public static Intent launcherIntent() {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    /** Starts the intent's activity, then follows the activities it starts, idling the main looper past delays. */
    public static Activity follow(Intent intent) throws ClassNotFoundException {
        Activity shown = null;
        for (int hop = 0; intent != null && hop < 10; hop++) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            shown = Robolectric.buildActivity(cls, intent).setup().get();
            System.out.println("started " + cls.getName());
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            intent = shadowOf(shown).getNextStartedActivity();
        }
        return shown;
    }

    /** The app started from its launcher activity, as a new user sees it. */
    public static Activity start() throws ClassNotFoundException {
        initProcess();
        return follow(launcherIntent());
    }
}
