package app.consent.style

import app.consent.R

/**
 * Configuration of all buttons.
 *
 * @property buttonTextColor Use it to change the color of the text in the button.
 * @property buttonTextSize Use it to change the text size of the text in the button.
 * @property buttonBackgroundColor Use it to change the background color of the button.
 * @property buttonCornerRadius Use it to change the corner radius of the button.
 * @property buttonElevation Use it to change the elevation of the button.
 */
class ButtonStyle private constructor(
        var buttonTextColor: Int,
        var buttonTextSize: Int,
        val buttonBackgroundColor: Int,
        var buttonCornerRadius: Int,
        var buttonElevation: Int
) {

    /**
     * Every argument is an Android resource id, not a raw color or size. Named arguments override
     * any subset, and the rest keep these defaults.
     */
    data class ButtonStyleBuilder(
            private val buttonTextColor: Int = R.color.text,
            private val buttonTextSize: Int = R.dimen.button_text_size,
            private val buttonBackgroundColor: Int = R.color.primary,
            private val buttonCornerRadius: Int = R.dimen.button_corner_radius,
            private val buttonElevation: Int = R.dimen.button_elevation,
    ) {

        /**
         * The only way to create a ButtonStyle, since its constructor is private.
         * buttonBackgroundColor is a val there, so it cannot change after build.
         */
        fun build(): ButtonStyle =
                ButtonStyle(
                        buttonTextColor = buttonTextColor,
                        buttonTextSize = buttonTextSize,
                        buttonBackgroundColor = buttonBackgroundColor,
                        buttonCornerRadius = buttonCornerRadius,
                        buttonElevation = buttonElevation
                )

        /**
         * Replaces the data-class default, which would print the name ButtonStyleBuilder.
         */
        override fun toString(): String =
                "Builder(buttonTextColor=$buttonTextColor, buttonTextSize=$buttonTextSize, " +
                        "buttonBackgroundColor=$buttonBackgroundColor, buttonCornerRadius=$buttonCornerRadius, " +
                        "buttonElevation=$buttonElevation)"

    }
}
