/*
 * Registers this device's Firebase messaging token with the push service once and remembers it in
 * the app's preferences. ensureRegistered reads the stored token first. Only when none is stored
 * does it fetch the Firebase token, pass it to PnsRegistrar.registerDevice, and store it after
 * that call completes.
 */
package push.registration

import app.ui.asObservable
import com.google.firebase.messaging.FirebaseMessaging
import com.galtezo.otto.fugensimulator.TorrevioSimulatorApp
import io.reactivex.Completable
import timber.log.Timber

object TokenRegistrar {

    private fun storeTokenLocally(token: String) {
        TorrevioSimulatorApp.instance.prefs.edit()
            .putString("LAST_REGISTERED_DEVICE_TOKEN_KEY", token)
            .apply()
    }

    private fun loadStoredToken(): String? {
        return TorrevioSimulatorApp.instance.prefs.getString("LAST_REGISTERED_DEVICE_TOKEN_KEY", null)
    }

    /**
     * Registers the Firebase token at the PNS unless a token has already been stored.
     */
    fun ensureRegistered(): Completable {
        // Any stored token ends the chain without network calls, whatever its value.
        return when (val storedToken = loadStoredToken()) {
            null -> {
                FirebaseMessaging.getInstance().token
                    .asObservable()
                    .toSingle()
                    .flatMapCompletable { token ->
                        PnsRegistrar.registerDevice(token)
                            .doOnComplete {
                                Timber.d("Token registered successfully: $token")
                                // The token is stored only on completion, so a failed registration
                                // leaves nothing stored and the next call tries again.
                                storeTokenLocally(token)
                            }
                    }
            }

            else -> {
                Timber.d("Token already stored: $storedToken")
                Completable.complete()
            }
        }
    }
}
