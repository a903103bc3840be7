/*
 * Row model for one drawable resource id, shown with the image layout. Equality compares that id,
 * and the hash is the id itself.
 */
package app.consent.items

import banner.ConsentBannerResourceIds

class ImageItem(val imageRes: Int) : BaseItem(ConsentBannerResourceIds.ID_LAYOUT_IMAGE) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageItem) return false

        if (imageRes != other.imageRes) return false

        return true
    }

    override fun hashCode(): Int {
        return imageRes
    }

    override fun toString(): String {
        return "ConsentItemImageViewModel(imageRes=$imageRes)"
    }
}
