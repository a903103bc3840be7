package app.consent.style

import app.consent.R

/**
 * Configuration of the toolbar.
 *
 * @property toolbarTitle Defines the text of the toolbar.
 * @property toolBarTitleTextSize Defines the text size of the toolbar title text.
 * @property toolbarTitleColor Defines the text color of the toolbar title text.
 * @property toolBarTitleFontFamily Defines the font of the text in the toolbar.
 * @property toolBarLayoutBackgroundColor Defines the background color of the action bar.
 * @property toolbarLogo Defines the drawable of the logo in the tool bar
 * @property toolbarLogoColor Defines the color applied to the logo drawable in the toolbar
 */
class ToolbarStyle private constructor(
    var toolbarTitle: Int,
    var toolBarTitleTextSize: Int,
    var toolbarTitleColor: Int,
    var toolBarTitleFontFamily: Int,
    val toolBarLayoutBackgroundColor: Int,
    val toolbarLogo: Int,
    var toolbarLogoColor: Int
) {
    /**
     * Each argument is an Android resource id rather than a raw value. Named arguments override
     * any subset and the others keep these defaults.
     */
    data class ToolbarStyleBuilder(
        private val toolbarTitle: Int = R.string.toolbar_title,
        private val toolBarTitleTextSize: Int = R.dimen.toolbar_title_text_size,
        private val toolbarTitleColor: Int = R.color.toolbar_title,
        private val toolBarTitleFontFamily: Int = R.font.text_font,
        private val toolBarLayoutBackgroundColor: Int = R.color.primary,
        private val toolbarLogo: Int = R.drawable.toolbar_logo,
        private val toolbarLogoColor: Int = R.color.toolbar_logo
    ) {
        /**
         * The only way to create a ToolbarStyle, since its constructor is private.
         * toolBarLayoutBackgroundColor and toolbarLogo are vals there, so unlike the other values
         * they cannot change after build.
         */
        fun build(): ToolbarStyle =
            ToolbarStyle(
                toolbarTitle = toolbarTitle,
                toolBarTitleTextSize = toolBarTitleTextSize,
                toolbarTitleColor = toolbarTitleColor,
                toolBarTitleFontFamily = toolBarTitleFontFamily,
                toolBarLayoutBackgroundColor = toolBarLayoutBackgroundColor,
                toolbarLogo = toolbarLogo,
                toolbarLogoColor = toolbarLogoColor
            )

        /**
         * Replaces the data-class default, which would print the name ToolbarStyleBuilder.
         */
        override fun toString(): String =
            "Builder(toolbarTitle=$toolbarTitle, toolBarTitleTextSize=$toolBarTitleTextSize, " +
                "toolbarTitleColor=$toolbarTitleColor, toolBarTitleFontFamily=$toolBarTitleFontFamily, " +
                "toolBarLayoutBackgroundColor=$toolBarLayoutBackgroundColor, toolbarLogo=$toolbarLogo, " +
                "toolbarLogoColor=$toolbarLogoColor)"
    }
}
