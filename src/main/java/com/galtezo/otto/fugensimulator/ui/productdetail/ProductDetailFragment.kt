package com.galtezo.otto.fugensimulator.ui.productdetail

import app.ui.integerProvider
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import core.AppContextProvider
import app.databinding.ProductDetailBinding
import app.ui.ScreenName
import app.ui.ScreenTracker
import com.galtezo.otto.fugensimulator.base.ui.OttoFragment
import image.pager.ImagePagerAdapter
import net.wsolution.ottochemie.R

class ProductDetailFragment : OttoFragment<ProductDetailBinding, ProductDetailViewModel>() {
    override val layoutId: Int
        get() = R.layout.fragment_product_detail

    override val viewModelFactory: () -> ProductDetailViewModel = { ProductDetailViewModel() }

    override fun D0() {
        super.D0()
        viewModel.emitEmptyEvent()
        // A light status bar is set here and reset to false in hideProgress once the
        // animation_duration delay in I0 has passed.
        setStatusBarLight(true)
    }

    override fun I0() {
        super.I0()
        // The status bar change waits for the animation_duration value, read in milliseconds.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                hideProgress()
            },
            integerProvider.get(R.integer.animation_duration).toLong()
        )
        ScreenTracker.logScreen(
            AppContextProvider.get(),
            ScreenName.PRODUCT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializePager()
    }

    private fun initializePager() {
        // requireContext() is safe to call from onViewCreated because the fragment is attached by
        // then.
        val imageAdapter = ImagePagerAdapter(requireContext())
        viewModel.imagePagerAdapter.set(imageAdapter)
    }

    private fun hideProgress() {
        setStatusBarLight(false)
    }
}
