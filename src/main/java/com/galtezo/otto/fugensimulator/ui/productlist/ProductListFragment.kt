/*
 * Shows a paged product list whose data and load state live in ProductListViewModel. The list's
 * argument value and type are saved into the instance state. When a saved bundle comes back, they
 * are handed to the view model's restoreState before any LiveData is observed, since productsList
 * and loadState are built from them. Each new paged list goes to the adapter, and load states
 * drive the refresh and loading flags.
 */
package com.galtezo.otto.fugensimulator.ui.productlist

import android.os.Build
import android.os.Bundle
import android.view.View
import app.databinding.AbstractProductListBinding
import com.galtezo.otto.fugensimulator.base.ui.OttoFragment
import logging.Logger
import net.wsolution.ottochemie.R
import productlist.LoadState
import productlist.ProductListType

class ProductListFragment : OttoFragment<AbstractProductListBinding, ProductListViewModel>() {
    override val layoutId: Int
        get() = R.layout.fragment_product_list

    override val viewModelFactory: () -> ProductListViewModel = { ProductListViewModel() }

    override fun onSaveInstanceState(outState: Bundle) {
        // These keys must match the ones read back in onViewCreated.
        outState.putSerializable("argumentType", viewModel.argumentType)
        outState.putString("argumentValue", viewModel.argumentValue)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        savedInstanceState?.apply {
            viewModel.restoreState(
                args = getString("argumentValue") to (
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // TIRAMISU and later use the typed lookup; older versions fall back to the
                        // deprecated untyped call.
                        getSerializable(
                            "argumentType",
                            ProductListType::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        getSerializable("argumentType")
                    }
                )
            )
        }

        viewModel.productsList.observe(viewLifecycleOwner) { list ->
            Logger.log("list.size ${list.size}")
            viewModel.adapter.submitList(list)
        }

        viewModel.loadState.observe(viewLifecycleOwner) {
            when (it) {
                LoadState.ERROR -> {
                    // The refresh button replaces the loading indicator only while no rows are
                    // shown; an error with rows already listed leaves the view as it is.
                    if (viewModel.adapter.itemCount <= 0) {
                        viewModel.emptyState.isRefreshVisible.set(true)
                        viewModel.loadingVisible.set(false)
                    }
                }
                LoadState.EMPTY -> {
                    viewModel.loadingVisible.set(true)
                    viewModel.emptyState.isRefreshVisible.set(false)
                }
                else -> {}
            }
        }
    }

    companion object
}
