/*
 * Zero-argument callback that writes a debug entry reporting successful or existing device
 * registration.
 */
package com.galtezo.otto.fugensimulator.ui.main

import logging.Logger

object RegisteredLogger : () -> Unit {
    override fun invoke() {
        Logger.debug("Device registered successfully (or was already registered)")
    }
}
