package consent

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.annotation.RawRes
import androidx.core.content.ContextCompat
import app.consent.R
import app.consent.style.ButtonStyle
import app.consent.style.ListItemStyle
import app.consent.style.TextConfig
import app.consent.style.ToolbarStyle
import com.galtezo.consentbanner.domain.models.Consent
import com.galtezo.consentbanner.ui.ConsentBannerConsentActivity
import com.galtezo.consentbanner.ui.ConsentWebViewConsentActivity

/**
 * The consent banner: holds the consents the app asks for and the banner's theme, shows the
 * banner and stores the user's choice. Each choice is kept in SharedPreferences as one Boolean per
 * consent identification; a missing key means the user has not decided yet.
 */
class ConsentBanner private constructor(context: Context) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    private var theme = ConsentBannerTheme(
        ToolbarStyle.ToolbarStyleBuilder().build(),
        ListItemStyle.ListItemStyleBuilder().build(),
        ButtonStyle.ButtonStyleBuilder().build(),
        TextConfig.TextConfigBuilder().build(),
        ContextCompat.getColor(context, R.color.text)
    )

    private var consents: List<Consent> = emptyList()

    private var acceptListener: ((List<Consent>) -> Unit)? = null

    /**
     * Called with the banner screen when the user taps the privacy link in its top text.
     */
    var onPrivacyClick: ((Activity) -> Unit)? = null
        private set

    fun getTheme(): ConsentBannerTheme = theme

    /**
     * The consents the banner asks for. The list is copied, so the caller's objects stay as they
     * are; each granted value is the default until the user decides.
     */
    fun withConsents(consents: List<Consent>): ConsentBanner {
        this.consents = consents.map { it.copy() }
        return this
    }

    fun withTheme(theme: ConsentBannerTheme): ConsentBanner {
        this.theme = theme
        return this
    }

    fun onPrivacyClick(callback: (Activity) -> Unit): ConsentBanner {
        onPrivacyClick = callback
        return this
    }

    /**
     * Called with the stored consents each time the user saves a choice.
     */
    fun onAccept(callback: (List<Consent>) -> Unit): ConsentBanner {
        acceptListener = callback
        return this
    }

    /**
     * Shows the HTML of the raw resource [rawRes] in a web view screen.
     */
    fun openPrivacy(context: Context, @RawRes rawRes: Int) {
        val intent = Intent(context, ConsentWebViewConsentActivity::class.java)
            .putExtra(EXTRA_RAW_RES, rawRes)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /**
     * True while the user has not decided on every configured consent, e.g. on the first start.
     */
    fun shouldShow(): Boolean = consents.any { !preferences.contains(keyOf(it)) }

    /**
     * Starts the banner screen. In full mode it shows the logo, blocks Back and offers accept and
     * decline; otherwise it shows a toolbar and a save button.
     */
    fun show(activity: Activity, isFull: Boolean = true) {
        activity.startActivity(
            Intent(activity, ConsentBannerConsentActivity::class.java).putExtra(EXTRA_IS_FULL, isFull)
        )
    }

    /**
     * The configured consents with the user's stored choices. The consents are copies: changing
     * them changes nothing stored until they are passed to [updateConsents].
     */
    fun getConsents(): List<Consent> = consents.map {
        val key = keyOf(it)
        if (preferences.contains(key)) it.copy(granted = preferences.getBoolean(key, false)) else it.copy()
    }

    /**
     * Stores the user's choice for each of [consents] and passes the stored consents to the
     * onAccept callback. A consent without a choice (granted null) stays undecided.
     */
    fun updateConsents(consents: List<Consent>) {
        val editor = preferences.edit()
        for (consent in consents) {
            val granted = consent.granted
            if (granted == null) {
                editor.remove(keyOf(consent))
            } else {
                editor.putBoolean(keyOf(consent), granted)
            }
        }
        editor.apply()
        acceptListener?.invoke(consents.map { it.copy() })
    }

    private fun keyOf(consent: Consent) = KEY_PREFIX + consent.identification

    companion object {
        private const val PREFERENCES_NAME = "consent_banner"
        private const val KEY_PREFIX = "consent_"
        private const val EXTRA_IS_FULL = "is_full"
        private const val EXTRA_RAW_RES = "asset_path"

        @Volatile
        private var instance: ConsentBanner? = null

        /**
         * The one banner of the process, created on the first call. Later calls return it with
         * its consents and theme as configured.
         */
        @JvmStatic
        fun create(context: Context): ConsentBanner =
            instance ?: synchronized(this) {
                instance ?: ConsentBanner(context.applicationContext).also { instance = it }
            }
    }
}
