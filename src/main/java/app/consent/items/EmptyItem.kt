/*
 * Row with no data; the adapter inflates its layout and binds nothing.
 */
package app.consent.items

import banner.ConsentBannerResourceIds

class EmptyItem : BaseItem(ConsentBannerResourceIds.ID_LAYOUT_EMPTY)
