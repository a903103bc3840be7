/*
 * Shows the product detail screen, giving its view model an image pager adapter once the view
 * exists and switching the light status bar across its lifecycle. Each resume logs the product
 * screen and posts a delayed task that turns the light status bar off after the animation_duration
 * resource; onPause cancels that task if it has not yet run. onDestroy has the view model emit its
 * reset event before the light status bar is restored.
 */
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

    /**
     * Bound to the main looper so the delayed task runs on the UI thread.
     */
    private val statusBarHandler = Handler(Looper.getMainLooper())

    private val hideProgressRunnable = Runnable { hideProgress() }

    override fun onPause() {
        statusBarHandler.removeCallbacks(hideProgressRunnable)
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.emitResetEvent()
        // The light status bar comes back as the screen goes; hideProgress sets it to false once
        // the animation_duration delay in onResume has passed.
        setStatusBarLight(true)
    }

    override fun onResume() {
        super.onResume()
        statusBarHandler.postDelayed(
            hideProgressRunnable,
            integerProvider.getInteger(R.integer.animation_duration).toLong()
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
        val imageAdapter = ImagePagerAdapter(requireContext())
        viewModel.getImagesField().set(imageAdapter)
    }

    private fun hideProgress() {
        setStatusBarLight(false)
    }
}
