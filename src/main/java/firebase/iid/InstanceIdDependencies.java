/*
 * Bundles what instance-id code needs: the app, its metadata, storage built from the app's
 * context, two providers and a background dispatcher.
 */
package firebase.iid;

import android.content.Context;

import core.CoreApp;
import dispatch.BackgroundDispatcher;
import heartbeat.HeartBeatSource;
import inject.Provider;
import storage.AppStorage;
import version.VersionSource;

public class InstanceIdDependencies {
    public final CoreApp app;
    public final AppMetadata metadata;
    public final AppStorage storage;
    public final Provider<HeartBeatSource> heartBeatProvider;
    public final Provider<VersionSource> versionProvider;
    public final BackgroundDispatcher backgroundDispatcher;

    public InstanceIdDependencies(CoreApp app, AppMetadata metadata,
                                  Provider<HeartBeatSource> heartBeatProvider,
                                  Provider<VersionSource> versionProvider,
                                  BackgroundDispatcher backgroundDispatcher) {
        // ensureActive runs before the app's context is read; the storage is then built here from
        // that context instead of being passed in.
        app.ensureActive();
        Context context = app.context;
        AppStorage storage = new AppStorage(context);
        this.app = app;
        this.metadata = metadata;
        this.storage = storage;
        // Both providers are stored without being called, so the heartbeat and version sources are
        // resolved only when their users ask for them.
        this.heartBeatProvider = heartBeatProvider;
        this.versionProvider = versionProvider;
        this.backgroundDispatcher = backgroundDispatcher;
    }
}
