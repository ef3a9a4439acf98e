package com.ixdenor.contractor.sync;

import android.app.Service;
import android.content.Intent;
import android.database.Cursor;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.ixdenor.contractor.AppRun;
import com.ixdenor.contractor.app.AppDatabase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Test helpers of the sync and worker tests: the services the app asked for, the cloud and the local database. */
public final class SyncRun {
    private SyncRun() {}

    /**
     * Runs the services the app started (Context.startService: MainActivity's DataSync.startAll) as
     * Android would: created, then started. Robolectric only records startService calls.
     */
    static List<ServiceController<? extends Service>> runStartedServices() throws ClassNotFoundException {
        List<ServiceController<? extends Service>> running = new ArrayList<>();
        Intent intent;
        // Each getNextStartedService call removes the intent it returns, so this loop drains every
        // start recorded so far, and a later call sees only newer ones.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            @SuppressWarnings("unchecked")
            Class<? extends Service> cls = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            // Flags 0 and start id 1 make this a first start, as if the system had delivered the
            // intent once.
            running.add(Robolectric.buildService(cls, intent).create().startCommand(0, 1));
        }
        // The looper is idled once, after every service is started, so work they posted in
        // onCreate or onStartCommand has run before the caller looks.
        AppRun.idle();
        return running;
    }

    /** Creates and starts one of the app's services, as Context.startService would. */
    static <T extends Service> T run(Class<T> service) {
        T started = Robolectric.buildService(service).create().startCommand(0, 1).get();
        AppRun.idle();
        return started;
    }

    /** user_data/{signed-in uid}/{name}: where another device of the user writes that kind of data. */
    static CollectionReference cloud(String name) {
        return FirebaseFirestore.getInstance().collection("user_data").document(AppRun.uid()).collection(name);
    }

    /**
     * Arguments alternate key, value, key, value. An odd count throws
     * ArrayIndexOutOfBoundsException, a non-String key throws ClassCastException, and a repeated
     * key keeps the last value.
     */
    static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    /** Idles the main looper (snapshot listeners, coroutines) while the database works on its threads, until done or 5 s. */
    static void waitFor(BooleanSupplier done) {
        AppRun.waitFor(done);
    }

    /** The first column of the first row the query returns from the app's Room database, or null when none. */
    public static String queryOne(String sql, Object... args) {
        try (Cursor cursor = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper()
                .getReadableDatabase().query(sql, args)) {
            // Only the first column of the first row is read; the rest of the result is ignored.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    static int count(String table) {
        // The table name is quoted into the SQL rather than bound. count(*) always gives one row,
        // so parseInt always receives a number.
        return Integer.parseInt(queryOne("SELECT count(*) FROM `" + table + "`"));
    }
}
