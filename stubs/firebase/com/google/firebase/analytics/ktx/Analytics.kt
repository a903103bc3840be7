/*
 * Stand-in for Firebase Analytics' Kotlin extension (com.google.firebase:firebase-analytics-ktx):
 * Firebase.analytics, the analytics instance of the initialised FirebaseApp. Written from the
 * app's calls.
 */
package com.google.firebase.analytics.ktx

import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext)
