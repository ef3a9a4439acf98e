/*
 * Resolves a sender id from the app's options, and caches this package's version code and name,
 * which are read lazily from PackageManager.
 */
package firebase.iid;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import core.CoreApp;
import logging.LogHelper;

public class AppMetadata {

    public final Context context;
    public int flags;
    public String versionName;
    public String versionCode;
    public int state = 0;


    public AppMetadata(Context context) {
        this.context = context;
    }

    /**
     * Prefers an explicit senderId; otherwise an applicationId that does not start with "1:" is
     * returned whole, one like "1:1234:android:abc" yields its second part "1234", and an empty
     * second part gives null.
     */
    public static String getSenderId(CoreApp app) {
        app.ensureActive();
        String senderId = app.options.senderId;
        if (senderId != null) {
            return senderId;
        }
        app.ensureActive();
        String applicationId = app.options.applicationId;
        if (!applicationId.startsWith("1:")) {
            return applicationId;
        }
        String[] split = applicationId.split(":");
        if (split.length < 2) {
            return null;
        }
        String projectNumber = split[1];
        if (projectNumber.isEmpty()) {
            return null;
        }
        return projectNumber;
    }

    /**
     * Package info is loaded only while versionCode is null; after a failed lookup it stays null,
     * so the next call tries again.
     */
    public synchronized String getAppVersionCode() {
        if (versionCode == null) {
            loadPackageInfo();
        }
        return versionCode;
    }

    public final PackageInfo getPackageInfo2(String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            String message = String.valueOf(e);
            // The builder is sized for the message plus the 23 characters of "Failed to find
            // package ".
            LogHelper.log(new StringBuilder(message.length() + 23), "Failed to find package ", message, "FirebaseInstanceId");
            return null;
        }
    }

    /**
     * Shares the instance lock with getAppVersionCode, which re-enters it on that lock; both
     * fields stay unchanged when the package is not found.
     */
    public final synchronized void loadPackageInfo() {
        PackageInfo packageInfo = getPackageInfo2(context.getPackageName());
        if (packageInfo != null) {
            versionCode = Integer.toString(packageInfo.versionCode);
            versionName = packageInfo.versionName;
        }
    }
}
