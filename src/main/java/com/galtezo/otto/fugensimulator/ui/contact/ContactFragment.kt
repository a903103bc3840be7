/*
 * Hosts the contact screen: binds the contact layout to a newly built ContactViewModel through
 * OttoFragment, and logs the contact screen to ScreenTracker each time the fragment resumes.
 */
package com.galtezo.otto.fugensimulator.ui.contact

import app.databinding.ContactBinding
import app.ui.ScreenName
import app.ui.ScreenTracker
import com.galtezo.otto.fugensimulator.base.ui.OttoFragment
import core.AppContextProvider
import net.wsolution.ottochemie.R

class ContactFragment : OttoFragment<ContactBinding, ContactViewModel>() {

    override val viewModelFactory: () -> ContactViewModel = { ContactViewModel() }

    override val layoutId = R.layout.fragment_contact

    override fun onResume() {
        super.onResume()

        ScreenTracker.logScreen(AppContextProvider.get(), ScreenName.CONTACT)
    }
}
