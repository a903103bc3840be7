/*
 * Row model for a text block with a headline, a description and an optional link line. The adapter
 * builds the link line from two string resources, a format string filled with a keyword, then
 * tints the keyword with topTextLinkColor and runs onClick when it is tapped.
 */
package app.consent.items

import androidx.annotation.StringRes
import banner.ConsentBannerResourceIds

/**
 * topTextLinkText must contain a placeholder for the keyword, since the adapter passes the
 * resolved keyword to it as the format argument.
 */
class TextItem(
    val headline: String,
    val description: String,
    @StringRes val topTextLinkText: Int,
    @StringRes val topTextLinkKeyword: Int,
    val topTextLinkColor: Int,
    val onClick: () -> Unit ) : BaseItem(ConsentBannerResourceIds.ID_LAYOUT_TEXT) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextItem) return false

        if (headline != other.headline) return false
        if (description != other.description) return false
        if (topTextLinkText != other.topTextLinkText) return false
        if (topTextLinkKeyword != other.topTextLinkKeyword) return false
        if (topTextLinkColor != other.topTextLinkColor) return false
        if (onClick != other.onClick) return false

        return true
    }

    override fun hashCode(): Int {
        var result = headline.hashCode()
        result = 31 * result + description.hashCode()
        // Resource ids and the color are plain ints, so they join the hash unchanged.
        result = 31 * result + topTextLinkText
        result = 31 * result + topTextLinkKeyword
        result = 31 * result + topTextLinkColor
        result = 31 * result + onClick.hashCode()
        return result
    }

    override fun toString(): String {
        return "ConsentItemTextViewModel(headline=$headline, description=$description, topTextLinkText=$topTextLinkText, topTextLinkKeyword=$topTextLinkKeyword, topTextLinkColor=$topTextLinkColor, onClick=$onClick)"
    }
}
