/*
 * Binds a mixed list of row models to a RecyclerView. Each model's viewType is a layout resource
 * id: getItemViewType hands it out, onCreateViewHolder inflates it directly, and onBindViewHolder
 * branches on the model's class to fill the views. Styling comes from a theme read once at
 * construction. Consent switches write the choice straight back into the Consent and recolor their
 * thumb in place, while buttons and links invoke callbacks carried by their models.
 */
package app.consent.items

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import banner.ViewIds
import com.google.android.material.button.MaterialButton
import consent.ConsentBanner

class ConsentItemAdapter(context: Context, val items: List<BaseItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)
    /**
     * Resolved once here; the bind code and onConsentToggled, through adapter.theme, read this
     * same theme.
     */
    private val theme = ConsentBanner.create(context).getTheme()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Holds because RecyclerView gets holders only from onCreateViewHolder, which always
        // returns ItemViewHolder.
        val itemHolder = holder as ItemViewHolder
        // EmptyItem and any other BaseItem match no branch, so their inflated layout is shown
        // without binding.
        when (item) {
            is ButtonItem -> itemHolder.apply {
                val button = itemView.findViewById<MaterialButton>(ViewIds.ID_BUTTON)
                // Dropping the state list animator stops the button from animating its elevation
                // on press, so the elevation set below stays fixed.
                button.stateListAnimator = null
                button.text = item.buttonTitle
                button.isAllCaps = false
                button.elevation = button.resources.getDimensionPixelSize(theme.button.buttonElevation).toFloat()
                button.cornerRadius = button.resources.getDimensionPixelSize(theme.button.buttonCornerRadius)
                // Pixel units because getDimensionPixelSize has already converted the dimension;
                // passing the value as sp would scale it a second time.
                button.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    button.resources.getDimensionPixelSize(theme.button.buttonTextSize).toFloat()
                )
                button.setTextColor(ContextCompat.getColor(button.context, theme.button.buttonTextColor))
                button.setBackgroundColor(ContextCompat.getColor(button.context, theme.button.buttonBackgroundColor))
                // Set on each bind so a recycled button runs the callback of the item now in this
                // row.
                button.setOnClickListener { onButtonClick(item, it) }
            }
            is ImageItem -> itemHolder.apply {
                val image = itemView.findViewById<ImageView>(ViewIds.ID_IMAGE)
                image.setImageResource(item.imageRes)
            }
            is ConsentItem -> itemHolder.apply {
                val toggle = itemView.findViewById<Switch>(ViewIds.ID_TOGGLE)
                // A recycled row still has the listener of the consent it showed before.
                toggle.setOnCheckedChangeListener(null)
                // A null grant shows as off; no listener is attached yet, so this assignment does
                // not write back into the consent.
                toggle.isChecked = item.consent.granted ?: false
                toggle.setOnCheckedChangeListener { buttonView, isChecked ->
                    onConsentToggled(item, toggle, this@ConsentItemAdapter, buttonView, isChecked)
                }

                // Only an explicit true gets the active tint; false and null both get the inactive
                // one.
                if (item.consent.granted == true) {
                    toggle.thumbDrawable?.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(toggle.context, theme.consent.switchThumbColorActive), PorterDuff.Mode.MULTIPLY)
                } else {
                    toggle.thumbDrawable?.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(toggle.context, theme.consent.switchThumbColorNotActive), PorterDuff.Mode.MULTIPLY)
                }

                // Mandatory consents are shown but locked, so the user cannot change them.
                toggle.isEnabled = !item.consent.isMandatory

                val title = itemView.findViewById<TextView>(ViewIds.ID_TITLE)
                // Unlike the button colors, this theme value goes to setTextColor as it is, so it
                // must be a color value rather than a resource id.
                title.setTextColor(theme.consent.listItemTextColor)
                title.text = title.context.getString(item.consent.title)
                title.typeface = ResourcesCompat.getFont(title.context, theme.consent.listItemHeadlineFontFamily)
                title.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    title.resources.getDimensionPixelSize(theme.consent.listItemHeadlineTextSize).toFloat()
                )

                val description = itemView.findViewById<TextView>(ViewIds.ID_DESCRIPTION)
                description.setTextColor(theme.consent.listItemTextColor)
                description.text = description.context.getString(item.consent.description)
                description.typeface = ResourcesCompat.getFont(description.context, theme.consent.listItemDescriptionFontFamily)
                description.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    description.resources.getDimensionPixelSize(theme.consent.listItemDescriptionTextSize).toFloat()
                )
            }
            is TextItem -> itemHolder.apply {
                val headline = itemView.findViewById<TextView>(ViewIds.ID_HEADLINE)
                headline.setTextColor(theme.textColor)
                headline.text = item.headline
                headline.typeface = ResourcesCompat.getFont(headline.context, theme.headlineFont)
                headline.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    headline.resources.getDimensionPixelSize(theme.headlineFontSize).toFloat()
                )

                val footer = itemView.findViewById<TextView>(ViewIds.ID_FOOTER)
                footer.setTextColor(theme.textColor)
                footer.text = item.description
                footer.typeface = ResourcesCompat.getFont(footer.context, theme.bodyFont)
                footer.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    footer.resources.getDimensionPixelSize(theme.descriptionFontSize).toFloat()
                )

                val topTextLink = itemView.findViewById<TextView>(ViewIds.ID_TOP_TEXT_LINK)
                // An empty keyword skips the whole link setup and leaves this view untouched.
                val keyword = topTextLink.context.getString(item.topTextLinkKeyword)
                if (keyword.isNotEmpty()) {
                    // The keyword is the format argument: a format "Read our %1$s" with keyword
                    // "terms" gives "Read our terms", which createLinkText then searches for the
                    // keyword.
                    val topText = topTextLink.context.getString(item.topTextLinkText, keyword)
                    topTextLink.typeface = ResourcesCompat.getFont(topTextLink.context, theme.bodyFont)
                    topTextLink.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        topTextLink.resources.getDimensionPixelSize(theme.bodyFontSize).toFloat()
                    )
                    topTextLink.text = createLinkText(topText, keyword, item.topTextLinkColor, item.onClick)
                    topTextLink.setTextColor(theme.textColor)
                    // Without LinkMovementMethod the TextView does not pass taps on to the
                    // ClickableSpan.
                    topTextLink.movementMethod = LinkMovementMethod.getInstance()
                    topTextLink.isFocusable = true
                }
            }
        }
    }

    /**
     * The viewType from getItemViewType arrives here as layoutId and is inflated directly;
     * attachToRoot is false because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, layoutId: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(layoutId, parent, false)
        return ItemViewHolder(view)
    }

    /**
     * Caches no views, so each bind looks its views up again with findViewById.
     */
    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    // Turns the first occurrence of textToClick inside content into a clickable link
    private fun createLinkText(content: String, textToClick: String, linkColor: Int, onClick: () -> Unit): SpannableStringBuilder {
        /**
         * Requires textToClick to occur in content; for example "Read our terms" with "terms"
         * gives linkFrom 9 and linkTo 14, an end-exclusive range.
         */
        val linkFrom = content.indexOf(textToClick)
        val linkTo = linkFrom + textToClick.length
        val spannableString = SpannableStringBuilder(content)
        /**
         * INCLUSIVE_INCLUSIVE makes text inserted at either edge of the range join the link if the
         * builder is edited later.
         */
        spannableString.setSpan(LinkClickSpan(onClick, linkColor), linkFrom, linkTo, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        return spannableString
    }

    /**
     * Draws its range underlined in the item's link color and runs onClick when that text is
     * tapped.
     */
    private class LinkClickSpan(private val onClick: () -> Unit, private val linkColor: Int) : ClickableSpan() {
        override fun onClick(view: View) {
            onClick.invoke()
            view.invalidate()
        }

        override fun updateDrawState(textPaint: TextPaint) {
            // super applies the paint's default link styling first; the next two lines force the
            // underline and replace its color with linkColor.
            super.updateDrawState(textPaint)
            textPaint.isUnderlineText = true
            textPaint.color = linkColor
        }
    }

    companion object {
        private fun onButtonClick(viewModel: BaseItem, view: View) {
            // Only called from the ButtonItem branch, so the cast holds.
            val buttonViewModel = viewModel as ButtonItem
            buttonViewModel.onClick.invoke()
        }

        // Stores the new choice and tints the switch thumb to match it
        private fun onConsentToggled(viewModel: BaseItem, toggle: Switch, adapter: ConsentItemAdapter, buttonView: CompoundButton, isChecked: Boolean) {
            val consentViewModel = viewModel as ConsentItem
            // Writes into the Consent object the item holds, so the choice lives in the model list
            // without a rebind; the thumb is recolored below because no notify call follows.
            consentViewModel.consent.granted = isChecked

            // Same tint rule as the bind code; keeping the two in step means a later rebind shows
            // the same color.
            if (consentViewModel.consent.granted == true) {
                toggle.thumbDrawable?.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(toggle.context, adapter.theme.consent.switchThumbColorActive), PorterDuff.Mode.MULTIPLY)
            } else {
                toggle.thumbDrawable?.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(toggle.context, adapter.theme.consent.switchThumbColorNotActive), PorterDuff.Mode.MULTIPLY)
            }
        }
    }
}
