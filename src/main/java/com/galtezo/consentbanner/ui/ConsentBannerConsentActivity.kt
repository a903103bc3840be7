package com.galtezo.consentbanner.ui

import android.graphics.PorterDuff
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.consent.items.BaseItem
import app.consent.items.ButtonItem
import app.consent.items.ConsentItem
import app.consent.items.ConsentItemAdapter
import app.consent.items.EmptyItem
import app.consent.items.ImageItem
import app.consent.items.TextItem

import banner.R
import banner.ViewIds

import consent.ConsentBanner
import consentbase.BaseActivity

class ConsentBannerConsentActivity : BaseActivity(R.layout.layout_consent_wall) {
  private lateinit var consentBanner: ConsentBanner
  private lateinit var consentAdapter: ConsentItemAdapter

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // BackButton implementation
    val isFull = intent.extras?.getBoolean("is_full") ?: true
    if (isFull) {
      onBackPressedDispatcher.addCallback(
          object : OnBackPressedCallback(isFull) {
            override fun handleOnBackPressed() {
              // NOP
            }
          })
    }
    consentBanner = ConsentBanner.create(applicationContext)
    val items = mutableListOf<BaseItem>()
    val toolbar = findViewById<Toolbar>(ViewIds.toolbar)
    val title = findViewById<TextView>(ViewIds.title)
    val logoImage = findViewById<ImageView>(ViewIds.logo)
    val theme = consentBanner.getTheme()
    val consents = consentBanner.getConsents().map { ConsentItem(it) }
    val headerItem =
        TextItem(
            getString(theme.texts.headlineText),
            getString(theme.texts.descriptionText),
            theme.texts.topTextLinkText,
            theme.texts.topTextLinkKeyword,
            ContextCompat.getColor(this, consentBanner.getTheme().accentColor)) {
              consentBanner.onPrivacyClick?.invoke(this)
            }
    // Full mode shows the image and hides the toolbar. Otherwise the toolbar is styled and its
    // logo closes the screen.
    if (isFull) {
      if (theme.showLogo) items.add(ImageItem(imageRes = consentBanner.getTheme().logo))
      toolbar.visibility = View.GONE
    } else {
      val toolbarStyle = theme.toolbar
      toolbar.visibility = View.VISIBLE
      toolbar.setBackgroundColor(
          ContextCompat.getColor(applicationContext, toolbarStyle.toolBarLayoutBackgroundColor))
      title.setTextSize(
          TypedValue.COMPLEX_UNIT_PX,
          title.resources.getDimensionPixelSize(toolbarStyle.toolBarTitleTextSize).toFloat())
      title.typeface = ResourcesCompat.getFont(title.context, toolbarStyle.toolBarTitleFontFamily)
      title.text = getString(toolbarStyle.toolbarTitle)
      title.setTextColor(ContextCompat.getColor(title.context, toolbarStyle.toolbarTitleColor))
      title.text = getString(toolbarStyle.toolbarTitle)
      logoImage.setColorFilter(
          ContextCompat.getColor(logoImage.context, toolbarStyle.toolbarLogoColor),
          PorterDuff.Mode.SRC_IN)
      logoImage.setImageResource(toolbarStyle.toolbarLogo)
      // Finishes without calling updateConsents, so nothing is saved.
      logoImage.setOnClickListener { finish() }
    }
    // Add HeaderItem and ConsentItems
    items.add(headerItem)
    items.addAll(consents)

    // Add ButtonItems
    items.add(EmptyItem())
    if (isFull) {
      if (consentBanner.getTheme().showAcceptAll) {
        items.add(
            ButtonItem(getString(theme.texts.buttonAcceptAllText), ::submitAllConsents))
      }
      if (consentBanner.getTheme().showAccept) {
        items.add(ButtonItem(getString(theme.texts.buttonAcceptText), ::submitConsents))
      }
      // Decline is always offered in full mode. Accept all and accept depend on the theme.
      items.add(ButtonItem(getString(theme.texts.buttonDeclineText), ::declineConsents))
    } else {
      items.add(ButtonItem(getString(theme.texts.buttonSaveText), ::submitConsents))
    }
    items.add(EmptyItem())

    // The adapter is given the application context, not the activity.
    consentAdapter = ConsentItemAdapter(applicationContext, items)

    findViewById<RecyclerView>(ViewIds.recycler).apply {
      this.adapter = consentAdapter
      layoutManager =
          LinearLayoutManager(this@ConsentBannerConsentActivity).apply {
            orientation = RecyclerView.VERTICAL
          }
      setHasFixedSize(true)
    }
  }

  private fun declineConsents() {
    val consents =
        consentAdapter.items
            .filterIsInstance<ConsentItem>()
            .map {
              // Non-mandatory consents become false, since isMandatory is false there. Mandatory
              // consents keep their current granted value, which may still be null.
              if (!it.consent.isMandatory) it.consent.copy(granted = it.consent.isMandatory)
              else it.consent.copy(granted = it.consent.granted)
            }
    consentBanner.updateConsents(consents)
    finish()
  }

  private fun submitAllConsents() {
    val consents =
        consentAdapter.items.filterIsInstance<ConsentItem>().map {
          // Every consent is granted, mandatory or not.
          it.consent.copy(granted = true)
        }
    consentBanner.updateConsents(consents)
    finish()
  }

  private fun submitConsents() {
    val consents =
        consentAdapter.items
            .filterIsInstance<ConsentItem>()
            .map { it.consent.copy(granted = it.consent.granted ?: false) }
    consentBanner.updateConsents(consents)
    finish()
  }

  companion object
}
