/*
 * Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics): an analytics service
 * that sends nothing. It keeps the events logged while collection is enabled, and writes them to
 * the log. Written from the app's calls.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FirebaseAnalytics {

    public static class Event {
        public static final String SELECT_CONTENT = "select_content";
    }

    /** One logged event: its name and parameters. */
    public static final class LoggedEvent {
        public final String name;
        public final Bundle params;

        LoggedEvent(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }

    private static FirebaseAnalytics instance;

    private boolean collectionEnabled = true;

    private final List<LoggedEvent> loggedEvents = new ArrayList<>();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public synchronized void logEvent(String name, Bundle params) {
        if (!collectionEnabled) return;
        loggedEvents.add(new LoggedEvent(name, params == null ? null : new Bundle(params)));
        Log.i("FirebaseAnalytics", name + " " + params);
    }

    public synchronized void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    /** Whether events are kept (the last setAnalyticsCollectionEnabled; on by default). */
    public synchronized boolean isCollectionEnabled() {
        return collectionEnabled;
    }

    /** The events logged so far while collection was enabled, oldest first. */
    public synchronized List<LoggedEvent> getLoggedEvents() {
        return Collections.unmodifiableList(new ArrayList<>(loggedEvents));
    }
}
