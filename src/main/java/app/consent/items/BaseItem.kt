/*
 * Row model root; viewType is the layout resource the adapter inflates.
 */
package app.consent.items

open class BaseItem(val viewType: Int)
