package startup

import android.content.Context
import timber.log.Timber

object Tracker {

    /** Sends the app's log (Timber) to logcat. */
    fun init(context: Context) {
        Timber.plant(Timber.DebugTree())
    }
}
