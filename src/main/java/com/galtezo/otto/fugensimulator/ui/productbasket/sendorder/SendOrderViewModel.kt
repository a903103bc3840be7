/*
 * Backs the send-order screen with a list of two rows, one for each supplier kind. Each row
 * navigates to NoCustomerInputDataFragment without adding to the back stack. The saved state it
 * passes is a Triple of SendType, address id and additional text. Those two values come from
 * restoreState when it gets a Pair; any other data leaves the values set in init in place.
 */
package com.galtezo.otto.fugensimulator.ui.productbasket.sendorder

import app.ui.stringProvider
import image.pager.ItemAdapter
import android.view.View
import app.navigation.BaseNavigationActivity
import com.galtezo.otto.fugensimulator.base.ui.OttoFragmentViewModel
import com.galtezo.otto.fugensimulator.base.ui.OttoItemViewModel
import com.galtezo.otto.fugensimulator.ui.productbasket.orderinquirydatainput.NoCustomerInputDataFragment
import com.galtezo.otto.fugensimulator.ui.recommendation.StdTextIconItemViewModel
import events.NavigationEvent
import net.wsolution.ottochemie.R
import model.SendType
import app.ui.FragmentConfig

class SendOrderViewModel: OttoFragmentViewModel() {

    override val state = FragmentConfig(
        fragmentTitle = stringProvider.getString(R.string.send_order_toolbar_title),
        isBackButtonVisible = true
    )

    /**
     * Row view models for the list, filled once from init; the order of the addItem calls sets the
     * row order on screen.
     */
    val items = ItemAdapter<OttoItemViewModel>()

    private var addressId: Long = 0L
    private var additionalInformation: String = ""

    init{
        populateItems()


        // addressId starts at 1 here rather than the field's 0. restoreState overwrites both
        // values when it gets a Pair.
        addressId = 1
        additionalInformation = ""
    }

    /**
     * The specialist row is added first and the OTTO row second. Neither row has an icon or
     * expands, so a tap only runs its click listener.
     */
    private fun populateItems(){

        items.addItem(
            StdTextIconItemViewModel(
                text = stringProvider.getString(R.string.send_order_specialist_supplier),
                icon = null,
                isExpandable = false,
                clickListener = ::openSpecialistSupplier
            )
        )
        items.addItem(
            StdTextIconItemViewModel(
                text = stringProvider.getString(R.string.send_order_otto_supplier),
                icon = null,
                isExpandable = false,
                clickListener = ::openOttoSupplier
            )
        )
    }

    private fun openSpecialistSupplier(view: View){
        // Both rows open the same screen and differ only in the SendType of the Triple.
        // addressId and additionalInformation are read at click time, so values from restoreState are
        // used.
        emitEvent(
            NavigationEvent(
                fragmentClass = NoCustomerInputDataFragment::class.java,
                addToBackStack = false,
                savedState = Triple(
                        SendType.SPECIAL_SUPPLIER,
                        addressId,
                        additionalInformation
                ),
                transitionType = BaseNavigationActivity.AnimationType.SLIDE_LEFT_RIGHT
            )
        )
    }

    /**
     * Same navigation as openSpecialistSupplier, except that the Triple carries
     * SendType.OTTO_SUPPLIER.
     */
    private fun openOttoSupplier(view: View){
        emitEvent(
            NavigationEvent(
                fragmentClass = NoCustomerInputDataFragment::class.java,
                addToBackStack = false,
                savedState = Triple(
                        SendType.OTTO_SUPPLIER,
                        addressId,
                        additionalInformation
                ),
                transitionType = BaseNavigationActivity.AnimationType.SLIDE_LEFT_RIGHT
            )
        )
    }

    /**
     * The Pair elements are cast without checks, so a first that is not a Long or a second that is
     * not a String throws ClassCastException. Null or non-Pair data leaves both fields unchanged.
     */
    override fun restoreState(data: Any?) {
        super.restoreState(data)
        if(data is Pair<*, *>){
            addressId = data.first as Long
            additionalInformation = data.second as String
        }
    }
}
