/*
 * Builds the consumption calculator screen as a tabbed pager. Once the view exists, it fills a
 * TabPagerAdapter with a sealant page and a primer page. It then publishes the adapter through the
 * view model's observable pagerAdapter field and enables the ViewPager from the inflated layout.
 */
package com.galtezo.otto.fugensimulator.ui.consumption

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.databinding.ConsumptionBinding
import app.ui.stringProvider
import com.galtezo.otto.fugensimulator.base.ui.OttoFragment
import com.galtezo.otto.fugensimulator.ui.consumption.primer.PrimerFragment
import com.galtezo.otto.fugensimulator.ui.consumption.sealant.SealantFragment
import image.pager.TabPagerAdapter
import net.wsolution.ottochemie.R

class ConsumptionFragment : OttoFragment<ConsumptionBinding, ConsumptionViewModel>() {

    override val viewModelFactory = { ConsumptionViewModel() }
    override val layoutId = R.layout.fragment_consumption

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The child fragment manager holds the pages, since they are fragments nested inside this
        // one.
        val pagerAdapter = TabPagerAdapter(childFragmentManager)
        // Tabs appear in the order they are added: sealant first, primer second.
        pagerAdapter.addTab(SealantFragment(), stringProvider.getString(R.string.sealant_title))
        pagerAdapter.addTab(PrimerFragment(), stringProvider.getString(R.string.primer_title))
        viewModel.pagerAdapter.set(pagerAdapter)

        setViewPagerEnabled(true, requireView().findViewById<ViewPager>(R.id.consumptionViewPager))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
