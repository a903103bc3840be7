/*
 * Binds XML attributes to view setters for data binding, mostly turning one Boolean state into a
 * choice between two colors, typefaces, icons or visibilities. Colors, drawables, fonts and
 * dimensions come from the shared providers in Providers.kt, and the context comes from
 * AppContextProvider, not from the bound view. Several adapters mirror each other:
 * textColorByState and backgroundByState swap colorPrimary and background_color, so a view that
 * uses both looks inverted between its two states.
 */
package app.ui

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.SearchView
import android.widget.TextView
import android.widget.Toolbar

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
import com.google.android.material.appbar.AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
import com.google.android.material.appbar.AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
import com.google.android.material.appbar.AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
import com.google.android.material.appbar.AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout

import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import java.io.ByteArrayOutputStream

import core.AppContextProvider
import net.wsolution.ottochemie.R

/**
 * Enabled text takes background_color and disabled text takes colorPrimary, the reverse of
 * setBackgroundByState.
 */
@BindingAdapter("textColorByState")
fun setTextColorByState(textView: TextView, enabled: Boolean) {
    textView.setTextColor(
        if (enabled) colorProvider.getColor(R.color.background_color) else colorProvider.getColor(R.color.colorPrimary)
    )
}

/**
 * Enabled text uses the heavy weight and disabled text the semibold one, and both come from the
 * shared LRU cache, so repeated binding does not reload the font.
 */
@BindingAdapter("textStyleByState")
fun setTextStyleByState(textView: TextView, enabled: Boolean) {
    if (enabled) {
        textView.typeface = typefaceCache.getTypeface(R.font.sf_pro_display_heavy)
    } else {
        textView.typeface = typefaceCache.getTypeface(R.font.sf_pro_display_semibold)
    }
}

@BindingAdapter("setupTabs")
fun setupTabsWithBadges(
    tabLayout: TabLayout,
    viewPager: ViewPager,
    badges: Map<String, Int>
) {
    // This must run first, because setupWithViewPager rebuilds the tabs from the pager adapter's
    // titles, and the custom views below copy those titles.
    tabLayout.setupWithViewPager(viewPager)
    val selectedTabPosition = tabLayout.selectedTabPosition
    // Only two tabs get custom views: if 0 is selected, tab 1 is the unselected one, and any other
    // selected position makes tab 0 unselected, so selecting tab 3 restyles tabs 3 and 0.
    val unselectedTabPosition = if (selectedTabPosition == 0) 1 else 0
    val selectedView = LayoutInflater.from(tabLayout.context).inflate(R.layout.tab_layout, null)
    val unselectedView = LayoutInflater.from(tabLayout.context).inflate(R.layout.tab_layout, null)

    selectedView.findViewById<TextView>(R.id.tab_text).text = tabLayout.getTabAt(selectedTabPosition)?.text
    tabLayout.getTabAt(selectedTabPosition)?.setCustomView(selectedView)

    unselectedView.findViewById<TextView>(R.id.tab_text).text =
        tabLayout.getTabAt(unselectedTabPosition)?.text
    // Only the unselected tab is restyled, while the selected tab keeps the typeface and size from
    // tab_layout.
    unselectedView.findViewById<TextView>(R.id.tab_text).typeface =
        typefaceCache.getTypeface(R.font.sf_pro_display_semibold)
    // getDimension already returns pixels, so the unit is PX to avoid scaling the value a second
    // time.
    unselectedView.findViewById<TextView>(R.id.tab_text).setTextSize(
        TypedValue.COMPLEX_UNIT_PX,
        dimensionProvider.getDimension(R.dimen.textSizeDefault)
    )

    tabLayout.getTabAt(unselectedTabPosition)?.setCustomView(unselectedView)
}

/**
 * A false value uses GONE, which frees the view's space in the layout, unlike invisibleState.
 */
@BindingAdapter("visibleState")
fun setVisible(view: View, show: Boolean) {
    view.visibility = if (show) View.VISIBLE else View.GONE
}

/**
 * A false value uses INVISIBLE, so the view is still measured and keeps its space.
 */
@BindingAdapter("invisibleState")
fun setInvisible(view: View, show: Boolean) {
    view.visibility = if (show) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter("divider")
fun addItemDecoration(recyclerView: RecyclerView, orientation: Int) {
    // Each call adds a new decoration and earlier ones stay attached; orientation takes
    // DividerItemDecoration's HORIZONTAL or VERTICAL value.
    recyclerView.addItemDecoration(DividerItemDecoration(AppContextProvider.get(), orientation))
}

@BindingAdapter("touchHelper")
fun attachTouchHelper(recyclerView: RecyclerView, touchHelper: ItemTouchHelper) {
    touchHelper.attachToRecyclerView(recyclerView)
}

@BindingAdapter("buttonState")
fun setButtonState(view: MaterialButton, enabled: Boolean) {
    // Enabled is filled otto_blue with white text and disabled is the inverse; the tint goes onto
    // the background drawable, so the button's shape is kept.
    if (enabled) {
        view.background.setTint(colorProvider.getColor(R.color.otto_blue))
        view.setTextColor(colorProvider.getColor(R.color.white))
    } else {
        view.strokeColor.defaultColor
        view.background.setTint(colorProvider.getColor(R.color.white))
        view.setTextColor(colorProvider.getColor(R.color.otto_blue))
    }
}

@BindingAdapter("setOptionalSrc")
fun setImageRes(view: ImageView, @DrawableRes resId: Int) {
    view.setImageResource(resId)
}

@BindingAdapter("hasFixedSize")
fun setFixedSize(recycler: RecyclerView, fixedSize: Boolean) {
    if (fixedSize) {
        recycler.setHasFixedSize(true)
    } else {
        recycler.setHasFixedSize(false)
    }
}

@BindingAdapter("rawHtmlSnippet")
fun loadRawHtml(view: WebView, @RawRes resId: Int) {
    // The HTML is passed inline with a null base URL, so relative links and assets in the snippet
    // have no base to resolve against.
    view.loadDataWithBaseURL(null, readRawResource(resId), "text/html", "utf-8", null)
}

/**
 * Copies the raw resource one byte at a time until read() returns -1, then decodes the bytes with
 * the platform default charset, which is UTF-8 on Android.
 */
private fun readRawResource(@RawRes resourceId: Int): String {
    val inputStream = AppContextProvider.get().resources.openRawResource(resourceId)
    val byteArrayStream = ByteArrayOutputStream()

    var i = inputStream.read()
    while (i != -1) {
        byteArrayStream.write(i)
        i = inputStream.read()
    }

    inputStream.close()
    return byteArrayStream.toString()
}

@BindingAdapter("arrowRotated")
fun rotateArrow(view: View, showActive: Boolean) {
    if (showActive) {
        // Active passes 180f and inactive passes 0f, both with 250, so toggling only switches
        // between the two target angles.
        view.rotateView(180f, 250)
    } else {
        view.rotateView(0f, 250)
    }
}

@BindingAdapter("backgroundByState")
fun setBackgroundByState(view: View, enabled: Boolean) {
    // Enabled takes colorPrimary and disabled takes background_color, the inverse of
    // setTextColorByState.
    if (enabled) {
        view.setBackgroundColor(colorProvider.getColor(R.color.colorPrimary))
    } else {
        view.setBackgroundColor(colorProvider.getColor(R.color.background_color))
    }
}

@BindingAdapter("editMode")
fun setEditTextStyle(editText: EditText, enabled: Boolean) {
    // Edit mode centers the text in the black weight, and otherwise the text starts at the leading
    // edge in semibold.
    if (enabled) {
        editText.gravity = Gravity.CENTER
        editText.typeface = typefaceCache.getTypeface(R.font.sf_pro_display_black)
    } else {
        editText.gravity = Gravity.START
        editText.typeface = typefaceCache.getTypeface(R.font.sf_pro_display_semibold)
    }
}

@BindingAdapter("errorText")
fun setErrorText(view: TextInputLayout, error: String?) {
    // TextInputLayout turns error display on for any non-null error; only null also switches it
    // off here, so an empty string leaves the error area enabled.
    view.error = error
    if (error == null) {
        view.isErrorEnabled = false
    }
}

@BindingAdapter("fabState")
fun setFabSelected(fab: FloatingActionButton, enabled: Boolean) {
    // isSelected feeds the selected state to any state-list drawable or tint the button uses.
    fab.isSelected = enabled
}

@BindingAdapter("iconTint")
fun tintNavigationIcon(toolbar: Toolbar, enabled: Boolean) {
    // Only true applies a white SRC_ATOP filter; false leaves whatever filter the icon already
    // has, and a missing icon is skipped by the ?. call.
    if (enabled) {
        toolbar.navigationIcon?.colorFilter =
            PorterDuffColorFilter(colorProvider.getColor(R.color.white), PorterDuff.Mode.SRC_ATOP)
    }
}

@BindingAdapter("favoriteState")
fun setImageSelected(imageView: ImageView, enabled: Boolean) {
    // Sets the selected state that state-list drawables react to, the same way fabState does.
    imageView.isSelected = enabled
}

@BindingAdapter("fadeImage")
fun loadImageWithFade(view: ImageView, url: String?) {
    // A null url does nothing and leaves the current image; Picasso.get() returns the shared
    // singleton instance.
    url?.let { s ->
        Picasso.get()
            .load(s)
            .into(
                view,
                object : Callback {
                    override fun onSuccess() {
                        // Fades from transparent to opaque over 300 ms, starting slowly because of
                        // the accelerate interpolator.
                        val fadeInAnimation: Animation = AlphaAnimation(0f, 1f)
                        fadeInAnimation.interpolator = AccelerateInterpolator()
                        fadeInAnimation.duration = 300
                        view.startAnimation(fadeInAnimation)
                    }

                    // A failed load skips the fade and leaves whatever the view already shows.
                    override fun onError(e: Exception) {}
                }
            )
    }
}

@BindingAdapter("tintColor")
fun ImageView.setImageTint(color: Int) {
    // color is a color int, not a resource id, and valueOf applies it to every state.
    imageTintList = ColorStateList.valueOf(color)
}

// Start and end are written back explicitly so they stay relative margins
@BindingAdapter("app:bottomMargin")
fun setBottomMargin(v: View, margin: Float) {
    (v.layoutParams as? MarginLayoutParams)?.apply {
        marginStart = marginStart
        topMargin = topMargin
        marginEnd = marginEnd
        // The Float is truncated, not rounded, so 12.7f becomes 12 px; a view whose params are not
        // MarginLayoutParams is skipped by the as? cast.
        bottomMargin = margin.toInt()
    }?.also {
        // Assigning layoutParams back makes the view request a new layout, so the changed margin
        // takes effect.
        v.layoutParams = it
    }
}

@BindingAdapter("app:endMargin")
fun setEndMargin(v: View, margin: Float) {
    (v.layoutParams as? MarginLayoutParams)?.apply {
        marginStart = marginStart
        topMargin = topMargin
        marginEnd = margin.toInt()
        bottomMargin = bottomMargin
    }?.also {
        v.layoutParams = it
    }
}

@BindingAdapter("app:startMargin")
fun setStartMargin(v: View, margin: Float) {
    (v.layoutParams as? MarginLayoutParams)?.apply {
        marginStart = margin.toInt()
        topMargin = topMargin
        marginEnd = marginEnd
        bottomMargin = bottomMargin
    }?.also {
        v.layoutParams = it
    }
}

@BindingAdapter("app:topMargin")
fun setTopMargin(v: View, margin: Float) {
    (v.layoutParams as? MarginLayoutParams)?.apply {
        marginStart = marginStart
        topMargin = margin.toInt()
        marginEnd = marginEnd
        bottomMargin = bottomMargin
    }?.also {
        v.layoutParams = it
    }
}

@BindingAdapter("setNavigationOnClickListener")
fun setNavigationClickListener(
    toolbar: Toolbar,
    clickListener: View.OnClickListener
) {
    toolbar.setNavigationOnClickListener(clickListener)
}

@BindingAdapter(
    value = ["navigationIconState", "displayCloseIcon", "lightUpTint"],
    requireAll = false
)
fun setNavigationIconState(
    toolbar: Toolbar,
    displayBackIcon: Boolean,
    displayCloseIcon: Boolean,
    lightUpTint: Boolean
) {
    // Unset attributes arrive as false because of requireAll = false; back takes priority over
    // close, so both true shows ic_back, and neither true clears the icon.
    when {
        displayBackIcon -> {
            toolbar.setNavigationIcon(drawableProvider.getDrawable(R.drawable.ic_back))
        }
        displayCloseIcon -> {
            toolbar.setNavigationIcon(drawableProvider.getDrawable(R.drawable.ic_close))
        }
        else -> {
            toolbar.setNavigationIcon(null)
        }
    }
    // This runs after the icon is chosen, so the tint lands on the new drawable; with no icon the
    // ?. call skips it.
    if (lightUpTint) {
        toolbar.navigationIcon?.setTint(colorProvider.getColor(R.color.text_color_light))
    } else {
        toolbar.navigationIcon?.setTint(colorProvider.getColor(R.color.darkest_grey))
    }
}

@BindingAdapter("setOnFocusChangedListener")
fun setFocusChangeListener(
    editText: EditText,
    onFocusChangeListener: View.OnFocusChangeListener
) {
    editText.onFocusChangeListener = onFocusChangeListener
}

@BindingAdapter("scrollFlags")
fun setScrollFlags(collapsingToolbarLayout: CollapsingToolbarLayout, scrollable: Boolean) {
    // The cast throws if the layout's params are not AppBarLayout.LayoutParams, that is, if the
    // layout is not a direct child of an AppBarLayout.
    val params = collapsingToolbarLayout.layoutParams as AppBarLayout.LayoutParams
    if (!scrollable) {
        params.setScrollFlags(SCROLL_FLAG_NO_SCROLL)
        // The flags take effect only once the params are assigned back, which both branches do.
        collapsingToolbarLayout.layoutParams = params
    } else {
        // When scrollable, the toolbar scrolls off until collapsed, re-enters on any downward
        // scroll and snaps to fully shown or fully hidden.
        params.setScrollFlags(
            SCROLL_FLAG_SCROLL or SCROLL_FLAG_EXIT_UNTIL_COLLAPSED or SCROLL_FLAG_ENTER_ALWAYS or
                SCROLL_FLAG_SNAP
        )
        collapsingToolbarLayout.layoutParams = params
    }
}

/**
 * A parent that is not an AppBarLayout makes this a no-op.
 */
@BindingAdapter("expanded")
fun setExpanded(collapsingToolbarLayout: CollapsingToolbarLayout, expanded: Boolean) {
    // Expanding and collapsing belong to the AppBarLayout that holds the toolbar layout.
    (collapsingToolbarLayout.parent as? AppBarLayout)?.setExpanded(expanded)
}

@BindingAdapter(
    value = ["actionIcon", "actionShare", "actionEdit", "actionDelete"],
    requireAll = false
)
fun setActionIcon(
    imageView: ImageView,
    displayInfoIcon: Boolean,
    displayShareIcon: Boolean,
    displayEditIcon: Boolean,
    displayDeleteIcon: Boolean
) {
    // The flags are checked in the order info, share, edit, delete and the first true one wins, so
    // info and delete both true shows the info icon, and none true clears the image.
    when {
        displayInfoIcon -> {
            imageView.setImageDrawable(drawableProvider.getDrawable(R.drawable.ic_info_circle_24dp))
        }
        displayShareIcon -> {
            imageView.setImageDrawable(drawableProvider.getDrawable(R.drawable.ic_share))
        }
        displayEditIcon -> {
            imageView.setImageDrawable(drawableProvider.getDrawable(R.drawable.ic_edit))
        }
        displayDeleteIcon -> {
            imageView.setImageDrawable(drawableProvider.getDrawable(R.drawable.ic_trash))
        }
        else -> {
            imageView.setImageDrawable(null)
        }
    }
}

@BindingAdapter("app:query")
fun SearchView.setQuery(newText: String) {
    // This resolves to SearchView's two-argument member, not to this extension, and false sets the
    // text without submitting the query.
    setQuery(newText, false)
}
