/*
 * Backs the info screen with a blue-background config and a three-row menu of contact, imprint and
 * data protection entries. Clicks on the first two rows emit navigation events that push the
 * contact or imprint screen onto the back stack with a sliding transition. The third row emits
 * ShowConsentBannerEvent, which InfoFragment answers by showing its consent banner.
 */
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
    private val config = FragmentConfig(backgroundColorBlue = true)
    override val state: FragmentConfig get() {
        return config
    }

    /**
     * A singleton, so the fragment can recognise it with a plain equality check.
     */
    object ShowConsentBannerEvent : BaseEvent()


    val items = ItemAdapter<OttoItemViewModel>()

    /**
     * Titles are resolved once, when the view model is built; each click lambda receives the
     * clicked View, which the handlers ignore.
     */
    private val menuItems = listOf(
        StdTextIconItemViewModel(
            text = stringProvider.getString(R.string.info_contact_item_title),
            icon = R.drawable.ic_contact,
            isExpandable = false,
            clickListener = { openContact(it) }
        ),
        StdTextIconItemViewModel(
            text = stringProvider.getString(R.string.info_impressum_item_title),
            icon = R.drawable.ic_impressum,
            isExpandable = false,
            clickListener = { openImprint(it) }
        ),
        StdTextIconItemViewModel(
            text = stringProvider.getString(R.string.info_data_protection_item),
            icon = R.drawable.ic_data_protection,
            isExpandable = false,
            clickListener = { openDataProtection(it) }
        )
    )

    /**
     * Kotlin runs initializers in declaration order, so this block must stay below menuItems or it
     * would read the list before it is set.
     */
    init {
        items.addItems(menuItems)
    }


    private fun openContact(view: View) {
        emitNavigationEvent(
            NavigationEvent(
                fragmentClass = ContactFragment::class.java,
                addToBackStack = true,
                transitionType = BaseNavigationActivity.AnimationType.SLIDE_LEFT_RIGHT
            )
        )
    }

    private fun openImprint(view: View) {
        emitNavigationEvent(
            NavigationEvent(
                fragmentClass = ImprintFragment::class.java,
                addToBackStack = true,
                transitionType = BaseNavigationActivity.AnimationType.SLIDE_LEFT_RIGHT
            )
        )
    }

    /**
     * Showing the banner needs an Activity, so the view model only signals the fragment.
     */
    private fun openDataProtection(view: View) {
        emitEvent(ShowConsentBannerEvent)
    }


}
