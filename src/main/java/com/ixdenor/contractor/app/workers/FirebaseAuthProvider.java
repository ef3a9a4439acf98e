/*
 * Zero-argument Kotlin function object whose invoke returns the FirebaseAuth singleton; its shared
 * INSTANCE serves as the initializer for lazy values such as FirstRunWorker.auth.
 */
package com.ixdenor.contractor.app.workers;

import com.google.firebase.auth.FirebaseAuth;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FirebaseAuthProvider extends Lambda implements Function0 {
    public static final FirebaseAuthProvider INSTANCE = new FirebaseAuthProvider();

    public FirebaseAuthProvider() {
        // The 0 passed to Lambda is the function's arity.
        super(0);
    }

    @Override
    public Object invoke() {
        FirebaseAuth _auth = FirebaseAuth.getInstance();
        return _auth;
    }
}
