/*
 * Hosts the app's navigation and tab bar, forwarding state, view pager, tab and badge updates to
 * MainViewModel. On creation it sets the theme, asks for the notification permission on Android 13
 * and later, then themes the consent banner with a "required" and a "statistics" entry and shows
 * it when the banner says it should. Once the binding is ready it registers the device for push on
 * a fresh start, opens the products screen, then opens any product named in the launching intent.
 * Each resume recounts basket items for the badge and reapplies the statistics consent to Firebase
 * Analytics.
 */
package com.galtezo.otto.fugensimulator.ui.main

import app.ui.stringProvider
import app.navigation.BaseNavigationActivity
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.galtezo.consentbanner.domain.models.Consent
import com.galtezo.otto.fugensimulator.data.model.database.Basket
import com.galtezo.otto.fugensimulator.data.model.database.Basket_
import com.galtezo.otto.fugensimulator.ui.productdetail.ProductDetailFragment
import com.galtezo.otto.fugensimulator.ui.products.ProductsFragment
import consent.ConsentBanner
import app.databinding.MainBinding
import app.network.subscribeCompletable
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import io.reactivex.disposables.Disposable
import listener.SpecialIconListener
import logging.Logger
import events.CustomEvent
import events.EventReceivedEvent
import events.NavigationEvent
import net.wsolution.ottochemie.R
import core.AppContextProvider
import push.registration.TokenRegistrar
import app.ui.FragmentConfig

class MainActivity : BaseNavigationActivity<MainBinding, MainViewModel>() {
    override val layoutId: Int
        get() = R.layout.activity_main

    override val viewModelFactory: () -> MainViewModel
        get() = MainViewModelFactory

    /**
     * Holds the push registration subscription; it is disposed only when the activity is
     * finishing, not on recreation.
     */
    private var disposable: Disposable? = null
    /**
     * Assigned only on Android 13 and later, and read only inside that same branch.
     */
    private lateinit var notificationPermissionLauncher: ActivityResultLauncher<String>

    /**
     * Assigned in onCreate after super.onCreate and read in onResume, which always follows
     * onCreate.
     */
    lateinit var consentBanner: ConsentBanner

    private fun syncStatisticsConsent() {
        for (consent in consentBanner.getConsents()) {
            if (consent.identification == "statistics") {
                // A null granted value counts as declined; without a "statistics" entry the
                // collection setting is left untouched.
                Firebase.analytics.setAnalyticsCollectionEnabled(consent.granted == true)
            }
        }
    }

    override fun onStateChange(state: FragmentConfig?) {
        viewModel.bindState(state)
    }

    override fun onViewPagerReady(tabLayoutVisible: Boolean, viewPager: ViewPager) {
        viewModel.attachViewPager(tabLayoutVisible, viewPager)
    }

    override fun resetToProducts() {
        super.resetToProducts()
        viewModel.selectTab(2)
    }

    override fun onCustomEvent(event: CustomEvent) {
        viewModel.updateTabState(event.value)
    }

    override fun onEventReceived(event: EventReceivedEvent) {
        viewModel.updateTabBadge(event.tag, event.count)
    }

    override fun onBindingReady(binding: MainBinding, savedInstanceState: Bundle?) {
        super.onBindingReady(binding, savedInstanceState)
        // A null bundle means a fresh start rather than a recreation, so registration runs once
        // per launch.
        if (savedInstanceState == null) {
            initDeviceRegistration()
        }
        // The products screen is pushed first, so a product detail opened from the intent lands on
        // top of it.
        navigate(
            NavigationEvent(
                fragmentClass = ProductsFragment::class.java,
                addToBackStack = true
            )
        )
        handleProductIntent(intent)
    }

    fun setSpecialIconListener(listener: SpecialIconListener) {
        viewModel.attachSpecialIconListener(listener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that it applies before any view is inflated.
        setTheme(R.style.AppTheme)
        // Runs during creation because the Activity Result API requires launchers to be registered
        // before the activity is started.
        requestNotificationPermission()
        super.onCreate(savedInstanceState)
        configureConsentBanner(applicationContext)
    }

    private fun configureConsentBanner(applicationContext: Context) {
        consentBanner = ConsentBanner.create(applicationContext)
        // The theme object is changed in place and then handed back through withTheme below; most
        // values are resource IDs, but Color.BLACK is a raw color int.
        val consentBannerTheme = consentBanner.getTheme()

        consentBannerTheme.setLogo(R.drawable.ic_logo_white)
        consentBannerTheme.setTextColor(Color.BLACK)
        consentBannerTheme.setHeadlineFontSize(R.dimen.cb_text_headline_font_size)
        consentBannerTheme.setHeadlineFont(R.font.sf_pro_display_heavy)
        consentBannerTheme.setDescriptionFontSize(R.dimen.cb_text_description_font_size)
        consentBannerTheme.setBodyFontSize(R.dimen.cb_text_description_font_size)
        consentBannerTheme.setBodyFont(R.font.sf_pro_display_regular)
        consentBannerTheme.setAccentColor(R.color.otto_blue)
        consentBannerTheme.setShowLogo(true)
        consentBannerTheme.setDarkTheme(false)

        consentBannerTheme.getToolbar().toolbarTitleColor = R.color.white
        consentBannerTheme.getToolbar().toolBarTitleTextSize = R.dimen.cb_toolbar_label_font_size
        consentBannerTheme.getToolbar().toolBarTitleFontFamily = R.font.sf_pro_display_heavy
        consentBannerTheme.getToolbar().toolbarTitle = R.string.cb_banner_top_text_keyword


        consentBannerTheme.getConsent().listItemTextColor = Color.BLACK
        consentBannerTheme.getConsent().listItemHeadlineTextSize = R.dimen.cb_consent_headline_font_size
        consentBannerTheme.getConsent().listItemHeadlineFontFamily = R.font.sf_pro_display_heavy
        consentBannerTheme.getConsent().listItemDescriptionTextSize = R.dimen.cb_consent_description_font_size
        consentBannerTheme.getConsent().listItemDescriptionFontFamily = R.font.sf_pro_display_regular
        consentBannerTheme.getConsent().switchThumbColorActive = R.color.cb_switch_thumb_active
        consentBannerTheme.getConsent().switchThumbColorNotActive = R.color.cb_switch_thumb_not_active

        consentBannerTheme.getButton().buttonTextSize = R.dimen.cb_button_font_size
        consentBannerTheme.getButton().buttonTextColor = R.color.cb_button_text
        consentBannerTheme.getButton().buttonCornerRadius = R.dimen.cb_button_corner_radius

        consentBannerTheme.getTexts().buttonAcceptAllText = R.string.cb_button_accept_all
        consentBannerTheme.getTexts().buttonAcceptText = R.string.cb_button_save
        consentBannerTheme.getTexts().buttonDeclineText = R.string.cb_button_decline
        consentBannerTheme.getTexts().buttonSaveText = R.string.cb_button_save
        consentBannerTheme.getTexts().descriptionText = R.string.cb_banner_description
        consentBannerTheme.getTexts().headlineText = R.string.cb_banner_headline
        consentBannerTheme.getTexts().topTextLinkKeyword = R.string.cb_banner_top_text_keyword
        consentBannerTheme.getTexts().topTextLinkText = R.string.cb_banner_top_text

        // The identification strings matter: "statistics" must match the checks in
        // syncStatisticsConsent and in InfoFragment. The statistics entry relies on the
        // constructor defaults for its last two arguments.
        val consentList = listOf(
            Consent(
                R.string.cb_consent_required_title,
                R.string.cb_consent_required_description,
                "required",
                true,
                true
            ),
            Consent(
                R.string.cb_consent_statistic_title,
                R.string.cb_consent_statistic_description,
                "statistics"
            )
        )

        // Registers the consents and the theme, opens the raw privacy resource when the privacy
        // link is clicked, and logs each consent on accept.
        consentBanner
            .withConsents(consentList)
            .withTheme(consentBannerTheme)
            .onPrivacyClick {
                consentBanner.openPrivacy(this, R.raw.privacy)
            }
            .onAccept(ConsentListLogger)
        if (consentBanner.shouldShow()) {
            consentBanner.show(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 with RESULT_OK is handled. The "result" string extra becomes the
        // saved state of a product detail opened as root, and null data gives a null state.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            navigate(
                NavigationEvent(
                    fragmentClass = ProductDetailFragment::class.java,
                    isRoot = true,
                    savedState = data?.getStringExtra("result"),
                    transitionType = BaseNavigationActivity.AnimationType.SLIDE_UP
                )
            )
        }
    }

    override fun onBackPressed() {
        // Delegates to the base navigation's back handling instead of the platform default.
        handleBack()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The activity's intent property is not replaced here, so only this call sees the new
        // extras.
        if (intent != null) {
            handleProductIntent(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Sums amount over basket rows that are not on the watchlist. For example, rows of 2 and 3
        // plus a watchlist row of 4 give 5, and an empty basket gives 0.
        var amount = 0
        AppContextProvider.getBoxStore().boxFor(Basket::class.java).query().run {
            equal(Basket_.watchlist, false)
            build()
        }.find().forEach {
            amount += it.amount
        }

        // The badge is keyed by the localized basket title, which must match the tag of the basket
        // tab.
        viewModel.updateTabBadge(
            stringProvider.getString(R.string.product_basket_title),
            amount
        )
        // Reapplied on every resume so that consent changes made in any banner reach analytics.
        syncStatisticsConsent()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposal only happens on a real finish, so a configuration change neither disposes nor
        // re-registers, because the bundle is then non-null.
        if (isFinishing) {
            disposable?.dispose()
        }
    }


    private fun handleProductIntent(intent: Intent) {
        val productId = intent.getStringExtra("productId")
        // Without a "productId" extra nothing is opened. Otherwise the product detail becomes the
        // root with a slide-up transition, and the id is passed as its saved state.
        productId?.let {
            navigate(
                NavigationEvent(
                    fragmentClass = ProductDetailFragment::class.java,
                    addToBackStack = true,
                    isRoot = true,
                    savedState = it,
                    transitionType = BaseNavigationActivity.AnimationType.SLIDE_UP
                )
            )
        }
    }

    private fun initDeviceRegistration() {
        // Connection checking is turned off, and the outcome of the registration is only logged
        // through the two logger objects.
        disposable = TokenRegistrar.ensureRegistered()
            .subscribeCompletable(
                onError = RegistrationErrorLogger,
                onSuccess = RegisteredLogger,
                checkConnection = false
            )
    }

    private fun requestNotificationPermission() {
        // Below Android 13 the notification permission needs no runtime request, so nothing
        // happens there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationPermissionLauncher = registerForActivityResult(
                ActivityResultContracts.RequestPermission()
            ) { isGranted ->
                logPermissionResult(isGranted)
            }

            // If the permission is already granted the request is skipped; otherwise the user is
            // asked, and the answer is passed to logPermissionResult.
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                Logger.info("Push notifications permission is granted")
            } else {
                notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    private fun logPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            Logger.info("Push notifications permission is accepted")
        } else {
            Logger.info("Push notifications permission is declined")
        }
    }

    companion object
}
