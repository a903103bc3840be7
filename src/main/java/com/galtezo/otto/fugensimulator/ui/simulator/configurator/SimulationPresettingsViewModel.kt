/*
 * Drives a three-step presettings screen from one page index. Changing pageIndex fires
 * PresetChangedCallback, which rewrites the three font fields and the visible and enabled flag of
 * each tab so that the binding layer restyles the header and tabs. nextPageClickListener is the
 * only code here that moves the index, passing 1 to addToObservableInt. The screen's
 * FragmentConfig is built once and never replaced.
 */
package com.galtezo.otto.fugensimulator.ui.simulator.configurator

import app.ui.typefaceCache
import app.ui.stringProvider
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.viewpager.widget.PagerAdapter
import app.ui.FragmentConfig
import app.ui.addToObservableInt
import com.galtezo.otto.fugensimulator.base.ui.OttoFragmentViewModel
import net.wsolution.ottochemie.R

open class SimulationPresettingsViewModel : OttoFragmentViewModel() {

    companion object

    /**
     * Fixed config with the simulation title, blue background and a close button; state always
     * returns this same instance.
     */
    private var presetState: FragmentConfig = FragmentConfig(
        fragmentTitle = stringProvider.getString(R.string.simulation),
        backgroundColorBlue = true,
        isCloseButtonVisible = true
    )

    override val state: FragmentConfig
        get() = presetState

    val pagerAdapter = ObservableField<PagerAdapter>()
    /**
     * The callback is attached inside apply, so it is registered before any change can happen. It
     * gets this same ObservableInt to read the new page from.
     */
    val pageIndex = ObservableInt(0).apply { addOnPropertyChangedCallback(PresetChangedCallback(this, this@SimulationPresettingsViewModel)) }

    /**
     * Initial fonts match the page 0 branch, because the callback only runs on a change and never
     * for the starting value.
     */
    val titleFont = ObservableField(typefaceCache.getTypeface(R.font.sf_pro_display_heavy))
    val subtitleFont = ObservableField(typefaceCache.getTypeface(R.font.sf_pro_display_semibold))
    val labelFont = ObservableField(typefaceCache.getTypeface(R.font.sf_pro_display_semibold))

    /**
     * Only the current page's tab is visible. Tabs up to and including the current page are
     * enabled, so at page 1 the first and second are enabled and the third is not.
     */
    val firstTabVisible = ObservableBoolean(true)
    val secondTabVisible = ObservableBoolean(false)
    val thirdTabVisible = ObservableBoolean(false)

    val firstTabEnabled = ObservableBoolean(true)
    val secondTabEnabled = ObservableBoolean(false)
    val thirdTabEnabled = ObservableBoolean(false)

    class PresetChangedCallback(
            private val pageIndex: ObservableInt,
            private val model: SimulationPresettingsViewModel
    ) : Observable.OnPropertyChangedCallback() {

        // sender and propertyId are ignored; the page is read straight from pageIndex. An index
        // outside 0 to 2 matches no branch and leaves every field as it was.
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            when (pageIndex.get()) {
                0 -> {
                    model.titleFont.set(typefaceCache.getTypeface(R.font.sf_pro_display_heavy))
                    model.subtitleFont.set(typefaceCache.getTypeface(R.font.sf_pro_display_semibold))
                    model.labelFont.set(typefaceCache.getTypeface(R.font.sf_pro_display_semibold))

                    model.firstTabVisible.set(true)
                    model.secondTabVisible.set(false)
                    model.thirdTabVisible.set(false)

                    model.firstTabEnabled.set(true)
                    model.secondTabEnabled.set(false)
                    model.thirdTabEnabled.set(false)
                }
                1 -> {
                    // On page 1 the subtitle turns heavy too, while the label stays semibold until
                    // page 2.
                    model.titleFont.set(typefaceCache.getTypeface(R.font.sf_pro_display_heavy))
                    model.subtitleFont.set(typefaceCache.getTypeface(R.font.sf_pro_display_heavy))
                    model.labelFont.set(typefaceCache.getTypeface(R.font.sf_pro_display_semibold))

                    model.firstTabVisible.set(false)
                    model.secondTabVisible.set(true)
                    model.thirdTabVisible.set(false)

                    model.firstTabEnabled.set(true)
                    model.secondTabEnabled.set(true)
                    model.thirdTabEnabled.set(false)
                }
                2 -> {
                    model.titleFont.set(typefaceCache.getTypeface(R.font.sf_pro_display_heavy))
                    model.subtitleFont.set(typefaceCache.getTypeface(R.font.sf_pro_display_heavy))
                    model.labelFont.set(typefaceCache.getTypeface(R.font.sf_pro_display_heavy))

                    model.firstTabVisible.set(false)
                    model.secondTabVisible.set(false)
                    model.thirdTabVisible.set(true)

                    model.firstTabEnabled.set(true)
                    model.secondTabEnabled.set(true)
                    model.thirdTabEnabled.set(true)
                }
            }
        }
    }

    /**
     * Each click passes 1 to addToObservableInt on pageIndex, and that change is what triggers the
     * callback above.
     */
    val nextPageClickListener = View.OnClickListener { pageIndex.addToObservableInt(1) }
}
