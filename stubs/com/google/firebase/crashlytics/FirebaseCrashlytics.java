// Stand-in for Firebase Crashlytics (firebase-crashlytics), which needs a configured FirebaseApp
// (project keys): keeps the collection switch so tests can read it back.
package com.google.firebase.crashlytics;

/**
 * Only the collection switch; the real class also records exceptions and logs.
 */
public final class FirebaseCrashlytics {
    private static FirebaseCrashlytics instance;

    private boolean collectionEnabled = true;

    private FirebaseCrashlytics() {
    }

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    public synchronized void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public synchronized boolean isCrashlyticsCollectionEnabled() {
        return collectionEnabled;
    }
}
