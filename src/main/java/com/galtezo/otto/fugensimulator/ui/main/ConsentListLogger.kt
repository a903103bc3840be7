/*
 * Logs one info line per consent, identification then granted value; MainActivity passes it as the
 * banner's accept callback.
 */
package com.galtezo.otto.fugensimulator.ui.main

import com.galtezo.consentbanner.domain.models.Consent
import logging.Logger

object ConsentListLogger : (List<Consent>) -> Unit {
    override fun invoke(consentList: List<Consent>) {
        consentList.forEach {
            Logger.info("${it.identification}: ${it.granted}")
        }
    }
}
