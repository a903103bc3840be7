/*
 * Logs a screen view to Firebase Analytics as a SELECT_CONTENT event keyed by the screen.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

object ScreenTracker {

    private lateinit var fireBaseAnalytics: FirebaseAnalytics

    fun logScreen(context: Context, screenName: ScreenName) {
        fireBaseAnalytics = FirebaseAnalytics.getInstance(context)
        Bundle().apply {
            // The key is the constant name from the enum's default toString(), so CONTACT is
            // logged with the value contact.
            putString(screenName.toString(), screenName.getValue())
            fireBaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, this)
        }
    }

}
