// Stand-in for the unserved library firebase-crashlytics: the crash-reporting service is not rebuilt,
// so log messages are accepted and recorded nowhere.
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
    }
}
