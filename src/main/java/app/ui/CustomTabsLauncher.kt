/*
 * Opens a URL in a Custom Tab styled with the activity theme's colors and slide animations, or in
 * a plain browser when no handler offers the Custom Tabs service. openUrl builds the tab intent
 * first. It then asks the package manager which activities handle an ACTION_VIEW intent for the
 * URL, and checks each one for the service with hasCustomTabsService. When nothing handles the
 * URL, it only logs.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.res.Resources
import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import logging.Logger
import net.wsolution.ottochemie.R

class CustomTabsLauncher(private val activity: Activity) {
    private val packageManager: PackageManager = activity.packageManager

    // A package supports Custom Tabs when it exposes the Custom Tabs service.
    private fun hasCustomTabsService(info: ResolveInfo): Boolean {
        val serviceIntent = Intent().apply {
            action = "android.support.customtabs.action.CustomTabsService"
            setPackage(info.activityInfo.packageName)
        }
        return packageManager.resolveService(serviceIntent, 0) != null
    }

    fun openUrl(url: Uri) {
        val theme: Resources.Theme = activity.theme
        // The toolbar, secondary toolbar and navigation bar colors come from the theme's
        // colorPrimary, colorAccent and colorPrimaryDark through resolveThemeAttrData.
        val customTabsBuilder = CustomTabsIntent.Builder()
            .setStartAnimations(activity, R.anim.slide_right_in, R.anim.slide_right_out)
            .setExitAnimations(activity, R.anim.slide_left_in, R.anim.slide_left_out)
            .setDefaultColorSchemeParams(
                CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(theme.resolveThemeAttrData(android.R.attr.colorPrimary))
                    .setSecondaryToolbarColor(theme.resolveThemeAttrData(android.R.attr.colorAccent))
                    .setNavigationBarColor(theme.resolveThemeAttrData(android.R.attr.colorPrimaryDark))
                    .build()
            )
            .setColorScheme(CustomTabsIntent.COLOR_SCHEME_LIGHT)
            .build()

        val externalBrowserIntent = Intent(Intent.ACTION_VIEW, url)
        // With flags 0 there is no extra match filter, and an empty list leads to the logging
        // branch.
        val packages: List<ResolveInfo> = packageManager.queryIntentActivities(externalBrowserIntent, 0)

        // Prefer Custom Tabs, fall back to any browser, else only log.
        when {
            // any stops at the first package that offers the service.
            packages.any(::hasCustomTabsService) -> customTabsBuilder.launchUrl(activity, url)
            packages.isNotEmpty() -> activity.startActivity(externalBrowserIntent)
            else -> Logger.log("No browser installed to launch URL: $url")
        }
    }
}
