/*
 * Callback that logs the received throwable at error level as a failed device registration.
 */
package com.galtezo.otto.fugensimulator.ui.main

import logging.Logger

object RegistrationErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Logger.error(throwable, "Failed to register device")
    }
}
