/*
 * Row model for a button that holds its title and the action run on tap, with the button layout
 * fixed as its view type. Equality and hash cover both fields, so rows whose callbacks are not
 * equal never compare equal.
 */
package app.consent.items

import banner.ConsentBannerResourceIds

class ButtonItem(val buttonTitle: String, val onClick: () -> Unit) : BaseItem(ConsentBannerResourceIds.ID_LAYOUT_BUTTON) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ButtonItem) return false

        if (buttonTitle != other.buttonTitle) return false
        if (onClick != other.onClick) return false

        return true
    }

    override fun hashCode(): Int {
        var result = buttonTitle.hashCode()
        result = 31 * result + onClick.hashCode()
        return result
    }

    override fun toString(): String {
        return "ConsentItemButtonViewModel(buttonTitle=$buttonTitle, onClick=$onClick)"
    }
}
