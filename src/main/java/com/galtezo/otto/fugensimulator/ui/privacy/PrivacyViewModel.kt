package com.galtezo.otto.fugensimulator.ui.privacy

import app.ui.stringProvider
import com.galtezo.otto.fugensimulator.base.ui.OttoFragmentViewModel
import app.ui.FragmentConfig
import net.wsolution.ottochemie.R

/**
 * [OttoFragmentViewModel] Unterklasse für Privacy-Fragment.
 * Setzt Standard-Konfiguration.
 */
class PrivacyViewModel : OttoFragmentViewModel() {

    /**
     * The title string is read once, when the view model is built. state returns this same
     * instance on every call.
     */
    private var content: FragmentConfig = FragmentConfig(
        fragmentTitle = stringProvider.getString(R.string.privacy_text),
        isBackButtonVisible = true
    )

    /**
     * The raw resource that holds the privacy text. It is exposed read-only through getRawResId.
     */
    private var rawResId: Int = R.raw.privacy

    /**
     * Liefert die ID der Raw-Ressource mit den Datenschutz-Bestimmungen.
     */
    fun getRawResId(): Int = rawResId

    override val state: FragmentConfig get() = content
}
