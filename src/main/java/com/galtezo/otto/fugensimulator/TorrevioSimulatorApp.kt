/*
 * Sets up process-wide services at start: analytics, date-time data, Firebase, a tracker and a
 * helper, then turns on crash reporting. RxJava errors that reached no subscriber go to the log
 * and the crash reporter instead of the default handler. The app object is exposed through a
 * static instance together with a shared Gson and a preferences handle.
 */
package com.galtezo.otto.fugensimulator

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jakewharton.threetenabp.AndroidThreeTen
import io.reactivex.plugins.RxJavaPlugins
import startup.Helper
import startup.Tracker

class TorrevioSimulatorApp : Application() {

    companion object {
        /**
         * Name of the private preferences file; prefs opens it again on each access.
         */
        private var prefsName = "WEB_CONTAINER_PREFS"
        /**
         * Set in onCreate after Tracker.init; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: TorrevioSimulatorApp
    }

    /**
     * Built on first use and reused after that.
     */
    val gson: Gson by lazy { GsonBuilder().create() }

    val prefs: SharedPreferences
        get() = getSharedPreferences(prefsName, Context.MODE_PRIVATE)

    lateinit var firebaseAnalytics: FirebaseAnalytics

    @SuppressLint("LogNotTimber")
    override fun onCreate() {
        super.onCreate()
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        AndroidThreeTen.init(this)
        FirebaseApp.initializeApp(this)
        Tracker.init(this)
        instance = this
        Helper.setup()
        enableCrashlytics()
        // Errors RxJava could not deliver to a subscriber are logged and reported
        RxJavaPlugins.setErrorHandler {
            reportUndeliverable(it)
        }
    }


    private fun reportUndeliverable(e: Throwable?) {
        // A null error is dropped without logging or reporting.
        if (e == null) return
        Log.e("TorrevioSimulatorApp", "Undeliverable RxJava Exception", e)
        FirebaseCrashlytics.getInstance().recordException(e)
    }


    private fun enableCrashlytics() {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
    }

}
