package com.galtezo.otto.fugensimulator.ui.info

import app.ui.stringProvider
import app.navigation.BaseNavigationActivity
import image.pager.ItemAdapter
import android.view.View
import com.galtezo.otto.fugensimulator.base.ui.OttoFragmentViewModel
import com.galtezo.otto.fugensimulator.base.ui.OttoItemViewModel
import com.galtezo.otto.fugensimulator.ui.contact.ContactFragment
import com.galtezo.otto.fugensimulator.ui.impressum.ImprintFragment
import com.galtezo.otto.fugensimulator.ui.recommendation.StdTextIconItemViewModel
import events.BaseEvent
import events.NavigationEvent
import net.wsolution.ottochemie.R
import app.ui.FragmentConfig

class InfoViewModel : OttoFragmentViewModel() {
    private val state = FragmentConfig(backgroundColorBlue = true)
    override fun getState(): FragmentConfig {
        return state
    }

    object ShowConsentBannerEvent : BaseEvent()


    val items = ItemAdapter<OttoItemViewModel>()

    private val menuItems = listOf(
        StdTextIconItemViewModel(
            title = stringProvider.getString(R.string.info_contact_item_title),
            image = R.drawable.ic_contact,
            type = false,
            onClick = { openContact(it) }
        ),
        StdTextIconItemViewModel(
            title = stringProvider.getString(R.string.info_impressum_item_title),
            image = R.drawable.ic_impressum,
            type = false,
            onClick = { openImprint(it) }
        ),
        StdTextIconItemViewModel(
            title = stringProvider.getString(R.string.info_data_protection_item),
            image = R.drawable.ic_data_protection,
            type = false,
            onClick = { openDataProtection(it) }
        )
    )

    init {
        items.addItems(menuItems)
    }


    private fun openContact(view: View) {
        navigate(
            NavigationEvent(
                clazz = ContactFragment::class.java,
                addToBackStack = true,
                transitionType = BaseNavigationActivity.AnimationType.SLIDE_LEFT_RIGHT
            )
        )
    }

    private fun openImprint(view: View) {
        navigate(
            NavigationEvent(
                clazz = ImprintFragment::class.java,
                addToBackStack = true,
                transitionType = BaseNavigationActivity.AnimationType.SLIDE_LEFT_RIGHT
            )
        )
    }

    private fun openDataProtection(view: View) {
        emitEvent(ShowConsentBannerEvent)
    }


}
