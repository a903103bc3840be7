/*
 * Hosts the imprint screen: binds the imprint layout to a newly built ImprintViewModel through
 * OttoFragment.
 */
package com.galtezo.otto.fugensimulator.ui.impressum

import app.databinding.AbstractImprintBinding
import app.ui.ScreenName
import app.ui.ScreenTracker
import com.galtezo.otto.fugensimulator.base.ui.OttoFragment
import core.AppContextProvider
import net.wsolution.ottochemie.R

class ImprintFragment : OttoFragment<AbstractImprintBinding, ImprintViewModel>() {

    override val viewModelFactory: () -> ImprintViewModel = { ImprintViewModel() }

    override val layoutId = R.layout.fragment_impressum

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen from elsewhere logs the imprint screen
        // again.
        ScreenTracker.logScreen(AppContextProvider.get(), ScreenName.IMPRINT)
    }
}
