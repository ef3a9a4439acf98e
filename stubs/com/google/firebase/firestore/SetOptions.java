// Stand-in for com.google.firebase.firestore.SetOptions (Cloud Firestore): merge() makes set()
// keep the fields the new data does not name.
package com.google.firebase.firestore;

public final class SetOptions {
    private static final SetOptions MERGE = new SetOptions(true);
    final boolean merge;

    private SetOptions(boolean merge) {
        this.merge = merge;
    }

    public static SetOptions merge() {
        return MERGE;
    }
}
