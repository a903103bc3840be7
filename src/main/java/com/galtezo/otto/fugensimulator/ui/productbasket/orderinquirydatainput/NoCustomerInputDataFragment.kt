/*
 * Screen that shows the input form for an order inquiry without a customer account, creating its
 * view model through a factory and emptying its view cache whenever the view is destroyed.
 */
package com.galtezo.otto.fugensimulator.ui.productbasket.orderinquirydatainput

import android.view.View

import app.databinding.NoCustomerInputDataBinding

import com.galtezo.otto.fugensimulator.base.ui.OttoFragment

import net.wsolution.ottochemie.R

class NoCustomerInputDataFragment :
        OttoFragment<NoCustomerInputDataBinding, NoCustomerInputDataViewModel>() {
    override val layoutId: Int = R.layout.fragment_no_customer_input_data
    override val viewModelFactory: () -> NoCustomerInputDataViewModel = { NoCustomerInputDataViewModel() }

    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    override fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * The cache is cleared only after the base class has torn down the view, so no entries outlive
     * the views they point to.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
