package app.consent.style

import app.consent.R

/**
 * Definition of all text blocks and buttons texts.
 *
 * @property headlineText The headline text above the description text.
 * @property descriptionText The description text.
 * @property topTextLinkText The text above the headline that contains a privacy policy link.
 * @property topTextLinkKeyword Defines the text that is actually clickable. It must be a subset
 * of the topTextLinkText.
 * @property buttonAcceptAllText The text displayed on the accept all button.
 * @property buttonSaveText The text displayed on the save button.
 * @property buttonAcceptText The text displayed on the accept button.
 * @property buttonDeclineText The text displayed on the decline button.
 */
class TextConfig private constructor(
    var headlineText: Int,
    var descriptionText: Int,
    var topTextLinkText: Int,
    var topTextLinkKeyword: Int,
    var buttonAcceptAllText: Int,
    var buttonAcceptText: Int,
    var buttonDeclineText: Int,
    var buttonSaveText: Int,
) {
    /**
     * Internal, so only this module can build a TextConfig, because TextConfig's own constructor
     * is private. Every value is a string resource id, and named arguments override any subset
     * while the rest keep these defaults.
     */
    internal data class TextConfigBuilder(
        private val headlineText: Int = R.string.headline,
        private val descriptionText: Int = R.string.description,
        private val topTextLinkText: Int = R.string.top_text_link,
        private val topTextLinkKeyword: Int = R.string.toolbar_title,
        private val buttonAcceptAllText: Int = R.string.button_accept_all,
        private val buttonAcceptText: Int = R.string.button_accept,
        private val buttonDeclineText: Int = R.string.button_decline,
        private val buttonSaveText: Int = R.string.button_save
    ) {
        /**
         * topTextLinkKeyword is passed through as given. Callers must keep its text inside
         * topTextLinkText, as the documented rule requires.
         */
        fun build(): TextConfig =
            TextConfig(
                headlineText = headlineText,
                descriptionText = descriptionText,
                topTextLinkText = topTextLinkText,
                topTextLinkKeyword = topTextLinkKeyword,
                buttonAcceptAllText = buttonAcceptAllText,
                buttonAcceptText = buttonAcceptText,
                buttonDeclineText = buttonDeclineText,
                buttonSaveText = buttonSaveText
            )

        /**
         * Replaces the data-class default, which would print the name TextConfigBuilder.
         */
        override fun toString(): String =
            "Builder(headlineText=$headlineText, descriptionText=$descriptionText, " +
                "topTextLinkText=$topTextLinkText, topTextLinkKeyword=$topTextLinkKeyword, " +
                "buttonAcceptAllText=$buttonAcceptAllText, buttonAcceptText=$buttonAcceptText, " +
                "buttonDeclineText=$buttonDeclineText, buttonSaveText=$buttonSaveText)"
    }
}
