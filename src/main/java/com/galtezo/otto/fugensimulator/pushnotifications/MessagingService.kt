/*
 * Handles Firebase Cloud Messaging callbacks by passing each incoming message to PushMessageRouter
 * and showing any non-null result. Any Throwable raised while routing or showing is logged rather
 * than escaping the callback. A refreshed token is only logged here.
 */
package com.galtezo.otto.fugensimulator.pushnotifications

import androidx.annotation.Keep
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import push.dispatch.PushMessageRouter
import logging.Logger

@Keep
class MessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        try {
            val pushMessage = PushMessageRouter.route(remoteMessage)
            // A null result from route means nothing is displayed for this message.
            pushMessage?.show()
        } catch (e: Throwable) {
            Logger.error(e, "There has been an error while handling an incoming remote message. Please check if the format was correct!")
        }
    }

    override fun onNewToken(refreshedToken: String) {
        Logger.info("Firebase Instance-ID token was refreshed: %s", refreshedToken)
    }
}
