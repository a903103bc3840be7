package app.consent.style

import app.consent.R

/**
 * Configuration of the list items.
 *
 * @property listItemTextColor Use it to change the color of the text in the list items.
 * @property listItemHeadlineTextSize Use it to change the text size of the list item headline.
 * @property listItemHeadlineFontFamily Use it to change the font of the text in the list item headline.
 * @property listItemDescriptionTextSize Use it to change the text size of the list item description
 * @property listItemDescriptionFontFamily Use it to change the font of the text in the list item description.
 * @property switchThumbColorActive Use it to change the color of the thumb on the switch when it is
 * active/checked.
 * @property switchThumbColorNotActive Use it to change the color of the thumb on the switch when it is not active.
 */
class ListItemStyle private constructor(
    var listItemTextColor: Int,
    var listItemHeadlineTextSize: Int,
    var listItemHeadlineFontFamily: Int,
    var listItemDescriptionTextSize: Int,
    var listItemDescriptionFontFamily: Int,
    var switchThumbColorActive: Int,
    var switchThumbColorNotActive: Int
) {
    var switchTrackColorActive: Int = R.color.switch_track_active
    var switchTrackColorNotActive: Int = R.color.switch_track_not_active
    /**
     * All values are Android resource ids of colors, dimensions or fonts. Named arguments override
     * any subset and the others keep these defaults. Headline and description fonts have separate
     * arguments, so changing one leaves the other on the default font. As a data class, two
     * builders are equal when all nine values match.
     */
    data class ListItemStyleBuilder(
        private val listItemTextColor: Int = R.color.text,
        private val listItemHeadlineTextSize: Int = R.dimen.list_item_headline_text_size,
        private val listItemHeadlineFontFamily: Int = R.font.text_font,
        private val listItemDescriptionTextSize: Int = R.dimen.list_item_description_text_size,
        private val listItemDescriptionFontFamily: Int = R.font.text_font,
        private val switchThumbColorActive: Int = R.color.switch_thumb_active,
        private val switchThumbColorNotActive: Int = R.color.switch_thumb_not_active,
        private val switchTrackColorActive: Int = R.color.switch_track_active,
        private val switchTrackColorNotActive: Int = R.color.switch_track_not_active,
    ) {
        /**
         * The only way to create a ListItemStyle, since its constructor is private.
         */
        fun build(): ListItemStyle =
            ListItemStyle(
                listItemTextColor = listItemTextColor,
                listItemHeadlineTextSize = listItemHeadlineTextSize,
                listItemHeadlineFontFamily = listItemHeadlineFontFamily,
                listItemDescriptionTextSize = listItemDescriptionTextSize,
                listItemDescriptionFontFamily = listItemDescriptionFontFamily,
                switchThumbColorActive = switchThumbColorActive,
                switchThumbColorNotActive = switchThumbColorNotActive
            ).also {
                it.switchTrackColorActive = switchTrackColorActive
                it.switchTrackColorNotActive = switchTrackColorNotActive
            }

        /**
         * Replaces the data-class default, which would print the name ListItemStyleBuilder.
         */
        override fun toString(): String =
            "Builder(listItemTextColor=$listItemTextColor, listItemHeadlineTextSize=$listItemHeadlineTextSize, " +
                "listItemHeadlineFontFamily=$listItemHeadlineFontFamily, " +
                "listItemDescriptionTextSize=$listItemDescriptionTextSize, " +
                "listItemDescriptionFontFamily=$listItemDescriptionFontFamily, " +
                "switchThumbColorActive=$switchThumbColorActive, " +
                "switchThumbColorNotActive=$switchThumbColorNotActive, " +
                "switchTrackColorActive=$switchTrackColorActive, " +
                "switchTrackColorNotActive=$switchTrackColorNotActive)"
    }
}
