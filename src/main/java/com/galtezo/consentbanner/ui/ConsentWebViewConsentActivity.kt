/*
 * Shows a bundled HTML page in a WebView below a themed toolbar, for a raw resource id passed in
 * the launching intent. onCreate reads the id, styles the toolbar from the consent banner theme,
 * makes the logo close the screen, then reads the resource into a string and loads it. The layout
 * id goes to the base activity constructor, and the view lookups in onCreate rely on that layout
 * being the content once super.onCreate returns.
 */
package com.galtezo.consentbanner.ui

import android.graphics.PorterDuff
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import banner.ConsentBannerResourceIds
import banner.ViewIds
import consent.ConsentBanner
import consentbase.BaseActivity
import java.io.ByteArrayOutputStream

class ConsentWebViewConsentActivity : BaseActivity(
        layoutRes = ConsentBannerResourceIds.consent_web_view
) {
    companion object

    /**
     * Closes the screen; the clicked view is not used.
     */
    private fun onCloseClicked(view: View) {
        finish()
    }


    /**
     * Copies the raw resource one byte at a time, then decodes the bytes as UTF-8.
     */
    private fun readRawResource(resourceId: Int): String {
        val inputStream = resources.openRawResource(resourceId)
        val writer = ByteArrayOutputStream()
        // read returns one byte as a value from 0 to 255, or -1 at the end of the stream, so -1 is
        // the only value that stops the loop.
        var i = inputStream.read()
        while (i != -1) {
            writer.write(i)
            i = inputStream.read()
        }
        inputStream.close()
        return writer.toString("UTF-8")
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The extra is read under the key asset_path but holds a raw resource id; with no extras
        // at all the id falls back to 0, and getInt also gives 0 for a missing key.
        val rawResourceId = intent.extras?.getInt("asset_path") ?: 0

        val toolbar = findViewById<Toolbar>(ViewIds.toolbar)
        val titleTextView = findViewById<TextView>(ViewIds.toolbar_title)
        val toolbarLogo = findViewById<ImageView>(ViewIds.toolbar_logo)

        // Each theme value here is a resource id for a color, dimension, font, string or drawable,
        // and each call below resolves it against a context.
        val style = ConsentBanner.create(applicationContext).getTheme().toolbar
        toolbar.visibility = View.VISIBLE

        toolbar.setBackgroundColor(
                ContextCompat.getColor(applicationContext, style.toolBarLayoutBackgroundColor)
        )
        // The size is read as a pixel dimension. COMPLEX_UNIT_PX stops the already
        // converted value from being scaled again.
        titleTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                titleTextView.resources.getDimensionPixelSize(style.toolBarTitleTextSize).toFloat()
        )
        titleTextView.typeface = ResourcesCompat.getFont(
                titleTextView.context,
                style.toolBarTitleFontFamily
        )
        titleTextView.text = getString(style.toolbarTitle)
        titleTextView.setTextColor(ContextCompat.getColor(titleTextView.context, style.toolbarTitleColor))

        // SRC_IN keeps the logo's shape and alpha and replaces its colors with the theme color.
        toolbarLogo.setColorFilter(
                ContextCompat.getColor(toolbarLogo.context, style.toolbarLogoColor),
                PorterDuff.Mode.SRC_IN
        )
        toolbarLogo.setImageResource(style.toolbarLogo)
        toolbarLogo.setOnClickListener { onCloseClicked(it) }


        // With a null base URL the HTML is loaded as inline string data, and the utf-8 encoding
        // argument matches the UTF-8 decoding done in readRawResource.
        findViewById<WebView>(ViewIds.web_view).loadDataWithBaseURL(
                null,
                readRawResource(rawResourceId),
                "text/html",
                "utf-8",
                null
        )

    }

}
