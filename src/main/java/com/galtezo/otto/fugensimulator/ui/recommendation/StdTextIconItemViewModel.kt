/*
 * Item view model for a text row with an icon, which can expand a nested list. A click always runs
 * the supplied listener. For selectable, expandable rows it also copies the given items into
 * selectedItems or clears them, then flips selectedObservable and showItemsObservable for the
 * layout to observe.
 */
package com.galtezo.otto.fugensimulator.ui.recommendation

import image.pager.ItemAdapter
import android.view.View
import androidx.databinding.ObservableBoolean
import com.galtezo.otto.fugensimulator.base.ui.OttoItemViewModel
import net.wsolution.ottochemie.R

class StdTextIconItemViewModel(
    val text: String,
    icon: Int?,
    var isExpandable: Boolean,
    private val clickListener: View.OnClickListener = View.OnClickListener {},
    private val items: List<OttoItemViewModel> = listOf(),
    private val selectable: Boolean = true,
    enabledObservableValue: Boolean = true,
    private val enabled: Boolean = true
) : OttoItemViewModel() {

    override val layoutId: Int = R.layout.std_text_icon_item

    // Set once from the constructor argument and not updated when icon changes later.
    var hasIcon: Boolean = icon != null

    // Falls back to the close icon when no icon is given
    var icon: Int? = if (hasIcon) icon else R.drawable.ic_close

    val isSelectable: Boolean
        get() = selectable

    // Reads the constructor flag. enabledObservable starts from a separate argument, so the two
    // values can differ.
    val isEnabled: Boolean
        get() = enabled

    // Toggles the nested items of a selectable, expandable entry
    val onClickListener: View.OnClickListener
        get() = View.OnClickListener { view ->
            clickListener.onClick(view)
            // The outer clickListener always runs. The nested list toggles only for entries that
            // are both selectable and expandable.
            if (isSelectable && isExpandable) {
                // Example with two items: the first click fills selectedItems with both, shows the
                // list and marks the row selected; the second click clears the list and hides it.
                // With no items the list stays hidden, but the selected flag still flips on every
                // click.
                if (!selectedObservable.get()) {
                    selectedItems.addItems(items)
                    if (selectedItems.itemCount != 0) showItemsObservable.set(true)
                } else {
                    selectedItems.clearItems()
                    if (selectedItems.itemCount == 0) showItemsObservable.set(false)
                }
                selectedObservable.set(!selectedObservable.get())
            }
        }

    val selectedObservable: ObservableBoolean = ObservableBoolean(false)

    val enabledObservable: ObservableBoolean = ObservableBoolean(enabledObservableValue)

    val showItemsObservable: ObservableBoolean = ObservableBoolean(false)

    val selectedItems: ItemAdapter<OttoItemViewModel> = ItemAdapter()

}
