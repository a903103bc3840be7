/*
 * Shows orders and bookmarks as two tabs of a view pager. onViewCreated builds the tab adapter and
 * hands it to the view model through its observable field, so the pager gets its tabs from there.
 * onResume logs the order menu screen.
 */
package com.galtezo.otto.fugensimulator.ui.productbasket

import app.ui.stringProvider
import android.os.Bundle
import android.view.View
import core.AppContextProvider
import com.galtezo.otto.fugensimulator.base.ui.OttoFragment
import com.galtezo.otto.fugensimulator.ui.productbasket.basket.BookmarksFragment
import com.galtezo.otto.fugensimulator.ui.productbasket.basket.OrdersFragment
import app.ui.ScreenName
import app.ui.ScreenTracker
import app.databinding.ProductBasketViewBindingBase
import net.wsolution.ottochemie.R
import image.pager.TabPagerAdapter

/**
 * Hauptfragment für die Navigation durch Bestellungen und Merkzettel.
 *
 * Enthält Tabs für Bestellungen ([OrdersFragment]) und Artikel auf der Merkliste ([BookmarksFragment]).
 */
class ProductBasketFragment: OttoFragment<ProductBasketViewBindingBase, ProductBasketViewModel>() {

    /**
     * Runs on every resume, so the screen is logged again each time the user returns here.
     */
    override fun onResume() {
        super.onResume()
        ScreenTracker.logScreen(AppContextProvider.get(), ScreenName.ORDER_MENU)
    }

    override fun isActivityScoped(): Boolean = false

    /**
     * A new adapter is built on the child fragment manager each time the view is created, so the
     * tab fragments are owned by this fragment.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Abbildung der Tabs im ViewPager
        val adapter = TabPagerAdapter(childFragmentManager)
        adapter.addTab(OrdersFragment(),
            stringProvider.getString(R.string
                .product_basket_title)
        )
        adapter.addTab(BookmarksFragment(),
            stringProvider.getString(R.string
                .product_basket_bookmarks)
        )
        // The adapter is handed on through the view model's field rather than set on the pager
        // here.
        viewModel.getTabs().set(adapter)
        setViewPagerEnabled(true, binding.viewPager)
    }

    /**
     * Each call of this lambda creates a fresh view model.
     */
    override val viewModelFactory: () -> ProductBasketViewModel = { ProductBasketViewModel() }

    override val layoutId: Int = R.layout.fragment_product_basket
}
