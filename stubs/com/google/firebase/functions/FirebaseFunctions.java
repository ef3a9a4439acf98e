// Stand-in for com.google.firebase.functions.FirebaseFunctions (Cloud Functions for Firebase
// client). Each callable the app uses has an in-process replacement (CallableFunctions) that does
// the function's work against the Firestore/Auth/Storage stand-ins; a name without one fails with
// NOT_FOUND, as an undeployed function does.
// Test hook: callsForTest() lists the calls made (name and data), oldest first.
package com.google.firebase.functions;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FirebaseFunctions {
    private static FirebaseFunctions instance;
    private static final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

    private FirebaseFunctions() {
    }

    public static synchronized FirebaseFunctions getInstance() {
        if (instance == null) {
            instance = new FirebaseFunctions();
        }
        return instance;
    }

    public HttpsCallableReference getHttpsCallable(String name) {
        return new HttpsCallableReference(this, name);
    }

    Task<HttpsCallableResult> invoke(String name, Object data) {
        calls.add(new Object[]{name, data});
        CallableFunctions.Function function = CallableFunctions.find(name);
        if (function == null) {
            return Tasks.forException(new FirebaseFunctionsException("NOT_FOUND",
                    FirebaseFunctionsException.Code.NOT_FOUND, null));
        }
        try {
            // Runs the function on this thread and returns an already completed task, while the
            // real client calls it over the network.
            return Tasks.forResult(new HttpsCallableResult(function.call(data)));
        } catch (FirebaseFunctionsException e) {
            return Tasks.forException(e);
        } catch (RuntimeException e) {
            return Tasks.forException(new FirebaseFunctionsException("INTERNAL",
                    FirebaseFunctionsException.Code.INTERNAL, e.toString()));
        }
    }

    /** Test hook: every call made so far, as {name, data} pairs. */
    public static List<Object[]> callsForTest() {
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }

    /** Test hook: forgets the calls recorded so far. */
    public static void clearForTest() {
        calls.clear();
    }
}
