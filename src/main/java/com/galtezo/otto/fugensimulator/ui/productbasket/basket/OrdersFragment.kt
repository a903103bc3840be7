/*
 * Shows the basket tab by inflating `fragment_orders` bound to an `OrdersViewModel` and logging
 * the `SHOPPING_BASKET` screen on every resume. Unlike the bookmarks tab, it registers no special
 * icon listener.
 */
package com.galtezo.otto.fugensimulator.ui.productbasket.basket

import app.databinding.BasketOrdersBinding
import app.ui.ScreenName
import app.ui.ScreenTracker
import com.galtezo.otto.fugensimulator.base.ui.OttoFragment
import net.wsolution.ottochemie.R
import core.AppContextProvider

class OrdersFragment : OttoFragment<BasketOrdersBinding, OrdersViewModel>() {
    override val layoutId: Int = R.layout.fragment_orders
    override val viewModelFactory: () -> OrdersViewModel = { OrdersViewModel() }

    override fun onResume() {
        super.onResume()
        ScreenTracker.logScreen(AppContextProvider.get(), ScreenName.SHOPPING_BASKET)
    }
}
