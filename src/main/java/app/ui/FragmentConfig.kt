/*
 * An immutable bundle of a title, visibility flags and an optional SearchHost, with every field
 * defaulted so callers name only what differs.
 */
package app.ui

import search.SearchHost

/**
 * Only isBottomNavigationVisible defaults to true, and as a data class it gets equals and copy for
 * changing single fields.
 */
data class FragmentConfig(
    val fragmentTitle: String = "",
    val backgroundColorBlue: Boolean = false,
    val isBackButtonVisible: Boolean = false,
    val isSearchVisible: Boolean = false,
    val isSearchScrollable: Boolean = false,
    val searchableContent: SearchHost? = null,
    val isCloseButtonVisible: Boolean = false,
    val isShareButtonVisible: Boolean = false,
    val isInfoIconVisible: Boolean = false,
    val isBottomNavigationVisible: Boolean = true,
    val isTabLayoutVisible: Boolean = false,
    val isEditTextVisible: Boolean = false,
    val isTabLayoutBadgeVisible: Boolean = false,
    val isDeleteButtonVisible: Boolean = false,
    val isProductListActive: Boolean = false
)
