/*
 * Keeps a list of item view models in one of two modes, chosen at construction. With a DiffUtil
 * callback, every change builds a new list and submits it to an AsyncListDiffer, which computes
 * the animations. Without one, a LinkedList is edited in place and the matching notify call is
 * made. Every read checks differ first, so the two stores are never mixed. An item's layoutId
 * serves as its view type, and onCreateViewHolder inflates that layout directly.
 */
package image.pager

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.galtezo.otto.fugensimulator.base.ui.OttoItemViewModel
import java.util.LinkedList

/**
 * [RecyclerView.Adapter] implementation for a [RecyclerView] that works with animated updates using
 * DataBinding.
 */
class ItemAdapter<T : OttoItemViewModel>(
    callback: DiffUtil.ItemCallback<T>? = null
) : RecyclerView.Adapter<ItemAdapter.ItemViewHolder>() {

    /**
     * Only used when no callback was given; in differ mode it stays empty.
     */
    private var items: LinkedList<T> = LinkedList()

    private var differ: AsyncListDiffer<T>? = null

    // Last list handed to the differ, which may not have reached currentList yet.
    private var latestList: List<T> = emptyList()

    private var onLastItemBound: () -> Unit = EmptyAction

    init {
        callback?.let {
            differ = AsyncListDiffer(this, it)
            differ?.submitList(emptyList())
        }
    }

    fun clearItems() {
        if (differ != null) {
            latestList = emptyList()
            differ!!.submitList(emptyList())
        } else {
            items.clear()
            notifyDataSetChanged()
        }
    }

    fun addItem(item: T) {
        if (differ != null) {
            // Builds on latestList rather than currentList, so quick successive additions are not
            // lost while a diff is still running. For example, two addItem calls on an empty
            // adapter submit [a] and then [a, b].
            val newList = latestList.toMutableList()
            newList.add(item)
            latestList = newList
            differ!!.submitList(newList)
        } else {
            items.add(item)
            notifyItemInserted(items.size - 1)
        }
    }

    fun replaceItems(newItems: Collection<T>) {
        if (differ != null) {
            // The empty list is submitted before the new list, so the differ sees a clear followed
            // by the full replacement.
            clearItems()
            val newList = newItems.toMutableList()
            latestList = newList
            differ!!.submitList(newList)
        } else {

            // remove Items and notify adapter, that all items removed
            items = LinkedList(newItems)
            notifyDataSetChanged()
        }

    }

    fun addItems(newItems: Collection<T>) {
        if (differ != null) {
            val newList = latestList.toMutableList()
            newList.addAll(newItems)
            latestList = newList
            differ!!.submitList(newList)
        } else {
            // The old size is taken before adding, so the inserted range starts at the old end.
            // With 3 items and 2 new ones, positions 3 and 4 are reported.
            val oldSize = itemCount
            items.addAll(newItems)
            notifyItemRangeInserted(oldSize, newItems.size)
        }
    }

    fun removeItemAt(position: Int) {
        if (differ != null) {
            // The position refers to the list currently shown, so the new list is copied from
            // currentList. removeAt throws for a position outside the list.
            val newList = differ!!.currentList.toMutableList()
            newList.removeAt(position)
            latestList = newList
            differ!!.submitList(newList)
        } else {
            items.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    fun getItems(): List<T> {
        return if (differ != null) differ!!.currentList else items
    }

    fun getItem(position: Int): T {
        return if (differ != null) differ!!.currentList[position] else items[position]
    }

    fun indexOfItem(item: T): Int {
        // An AsyncListDiffer's currentList is never null, so in differ mode only currentList is
        // searched. The result is -1 when the item is absent.
        return differ?.currentList?.indexOf(item) ?: items.indexOf(item)
    }

    override fun getItemCount(): Int {
        return differ?.currentList?.size ?: items.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (differ != null) differ!!.currentList[position].layoutId else items[position].layoutId
    }

    override fun getItemId(position: Int): Long {
        // The id is simply the position, so an item's id changes whenever items before it are
        // added or removed.
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutId: Int): ItemViewHolder {
        return ItemViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false))
    }

    override fun onViewAttachedToWindow(holder: ItemViewHolder) {
        // absoluteAdapterPosition is NO_POSITION (-1) while the holder has no valid position, and
        // the range check skips the refresh in that case.
        if (holder.absoluteAdapterPosition in 0 until itemCount) {
            if (differ != null) {
                differ!!.currentList[holder.absoluteAdapterPosition].refresh()
            } else {
                items[holder.absoluteAdapterPosition].refresh()
            }
        }
        super.onViewAttachedToWindow(holder)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        if (differ != null) {
            holder.bind(differ!!.currentList[holder.absoluteAdapterPosition])
        } else {
            holder.bind(items[holder.absoluteAdapterPosition])
        }
        // Fires each time the last position is bound. onLastItemBound is always EmptyAction here, which
        // does nothing.
        if (position == itemCount - 1) {
            onLastItemBound.invoke()
        }
    }

    class ItemViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(viewModel: OttoItemViewModel) {
            // The raw id 1 is used, so each item layout's view-model variable has to map to that
            // generated binding id; otherwise setVariable binds nothing. executePendingBindings
            // applies the change at once rather than on the next frame.
            binding.setVariable(1, viewModel)
            binding.executePendingBindings()
        }

        fun getBinding(): ViewDataBinding = binding

    }

    private object EmptyAction : () -> Unit {
        override fun invoke() {
            // Nothing
        }
    }

}
