/*
 * Row model wrapping one Consent, shown with the consent layout. Equality and hash defer entirely
 * to the wrapped Consent, so two items match exactly when their consents are equal.
 */
package app.consent.items

import banner.ConsentBannerResourceIds
import com.galtezo.consentbanner.domain.models.Consent

class ConsentItem(val consent: Consent) : BaseItem(ConsentBannerResourceIds.ID_LAYOUT_CONTENT) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConsentItem) return false

        if (consent != other.consent) return false

        return true
    }

    override fun hashCode(): Int {
        return consent.hashCode()
    }

    override fun toString(): String {
        return "ConsentItemContentViewModel(consent=$consent)"
    }
}
