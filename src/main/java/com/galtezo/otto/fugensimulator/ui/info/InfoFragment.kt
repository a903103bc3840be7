/*
 * Shows the info screen and owns its own consent banner. The banner is created in onCreate, and
 * the statistics consent is reapplied to Firebase Analytics collection on every resume. The banner
 * is shown when the view model emits ShowConsentBannerEvent, so any changed choice takes effect on
 * the next resume.
 */
package com.galtezo.otto.fugensimulator.ui.info

import android.os.Bundle
import com.galtezo.otto.fugensimulator.base.ui.OttoFragment
import consent.ConsentBanner
import app.databinding.InfoLayoutBinding
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import events.BaseEvent
import net.wsolution.ottochemie.R

class InfoFragment : OttoFragment<InfoLayoutBinding, InfoViewModel>() {
    override val layoutId: Int
        get() = R.layout.fragment_info
    override val viewModelFactory: () -> InfoViewModel
        get() = InfoViewModelFactory

    private lateinit var consentBanner: ConsentBanner

    private fun syncStatisticsConsent() {
        for (consent in consentBanner.getConsents()) {
            if (consent.identification == "statistics") {
                // A null granted value counts as declined, and if no "statistics" entry exists the
                // collection setting is left as it was.
                Firebase.analytics.setAnalyticsCollectionEnabled(consent.granted == true)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        syncStatisticsConsent()
    }

    override fun onEvent(event: BaseEvent) {
        super.onEvent(event)
        if (event == InfoViewModel.ShowConsentBannerEvent) {
            consentBanner.show(requireActivity(), false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        consentBanner = ConsentBanner.create(requireContext())
    }
}
