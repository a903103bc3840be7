/*
 * Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics): a crash reporting
 * service that sends nothing. Recorded exceptions are written to the log while collection is
 * enabled. Written from the app's calls.
 */
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {

    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();

    private boolean collectionEnabled;

    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public void recordException(Throwable throwable) {
        if (collectionEnabled) Log.e("FirebaseCrashlytics", "non-fatal", throwable);
    }
}
