/*
 * Supplies the imprint screen's state as one FragmentConfig titled at construction, and exposes
 * rawResId pointing at the raw imprint resource.
 */
package com.galtezo.otto.fugensimulator.ui.impressum

import app.ui.stringProvider
import app.ui.FragmentConfig
import com.galtezo.otto.fugensimulator.base.ui.OttoFragmentViewModel
import net.wsolution.ottochemie.R

class ImprintViewModel : OttoFragmentViewModel() {
    /**
     * The title is read once at construction.
     */
    private var info = FragmentConfig(
        stringProvider.getString(R.string.info_impressum_item_title)
    )
    val rawResId = R.raw.imprint

    override val state: FragmentConfig get() {
        return info
    }

}
