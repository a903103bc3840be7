package image.pager

import android.graphics.Canvas
import android.view.View
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BasketItemBinding
import app.ui.colorProvider
import com.galtezo.otto.fugensimulator.ui.productbasket.BasketItemViewModel
import com.galtezo.otto.fugensimulator.ui.productbasket.basket.BasketViewModel

/**
 * Swipe handling for the rows of a basket list. A swipe to the end moves the row to the other list
 * through [BasketViewModel.moveItem] over a moveColor background; a swipe to the start hands the
 * row's position to onDelete over a deleteColor background.
 *
 * Rows are read from adapter at swipe time; items is the list the caller held when it built this
 * callback and is not read, since it goes stale with the first change.
 */
class WatchlistAdapter(
    private val adapter: ItemAdapter<BasketItemViewModel>,
    @ColorRes private val moveColor: Int,
    @ColorRes private val deleteColor: Int,
    private val onDelete: (Int) -> Unit,
    items: List<BasketItemViewModel>,
    private val viewModel: BasketViewModel
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.START or ItemTouchHelper.END) {

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.bindingAdapterPosition
        // A row that is already on its way out has no position any more.
        if (position == RecyclerView.NO_POSITION) return
        if (isMoveDirection(viewHolder.itemView, direction)) {
            viewModel.moveItem(adapter.getItem(position).basketItem)
        } else {
            onDelete(position)
        }
    }

    /**
     * Only the row's foreground follows the finger. The background under it takes the colour of
     * the action the swipe leads to and shows that action's label.
     */
    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val binding = basketBinding(viewHolder)
        if (binding == null) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            return
        }
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX != 0f) {
            // dX is positive towards the right; the end side is the right one unless the layout
            // runs right to left.
            val towardsEnd = (dX > 0) == (viewHolder.itemView.layoutDirection == View.LAYOUT_DIRECTION_LTR)
            binding.contentLayout.setBackgroundColor(colorProvider.getColor(if (towardsEnd) moveColor else deleteColor))
            val moveVisibility = if (towardsEnd) View.VISIBLE else View.INVISIBLE
            val deleteVisibility = if (towardsEnd) View.INVISIBLE else View.VISIBLE
            binding.moveIcon.visibility = moveVisibility
            binding.moveText.visibility = moveVisibility
            binding.deleteItem.visibility = deleteVisibility
            binding.deleteText.visibility = deleteVisibility
        }
        getDefaultUIUtil().onDraw(c, recyclerView, binding.detailsLayout, dX, dY, actionState, isCurrentlyActive)
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        val binding = viewHolder?.let { basketBinding(it) }
        if (binding != null) getDefaultUIUtil().onSelected(binding.detailsLayout)
        else super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        val binding = basketBinding(viewHolder)
        if (binding != null) getDefaultUIUtil().clearView(binding.detailsLayout)
        else super.clearView(recyclerView, viewHolder)
    }

    private fun isMoveDirection(view: View, direction: Int): Boolean {
        val rightToLeft = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
        return when (direction) {
            ItemTouchHelper.END -> true
            ItemTouchHelper.START -> false
            ItemTouchHelper.RIGHT -> !rightToLeft
            else -> rightToLeft
        }
    }

    private fun basketBinding(viewHolder: RecyclerView.ViewHolder): BasketItemBinding? =
        (viewHolder as? ItemAdapter.ItemViewHolder)?.getBinding() as? BasketItemBinding
}
