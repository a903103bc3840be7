/*
 * Shows paged product item view models as RecyclerView rows, inflating each row through data
 * binding. The view type doubles as the layout resource id, and DiffUtil compares items so that
 * new pages update only the rows that changed.
 */
package productlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.galtezo.otto.fugensimulator.ui.recommendedproducts.ProductListItemViewModel
import app.databinding.ProductListItemBinding
import net.wsolution.ottochemie.R

class ProductListAdapter(private val retry: () -> Unit) : PagedListAdapter<ProductListItemViewModel, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        // viewType is the layout id returned by getItemViewType, so it can be passed straight to
        // inflate.
        val binding = DataBindingUtil.inflate<ProductListItemBinding>(LayoutInflater.from(parent.context), viewType, parent, false)
        return ProductViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem can return null while placeholders are shown, and that value is bound as is.
        val model = getItem(position)
        (holder as ProductViewHolder).binding.apply {
            // 1 is the generated binding variable id of the item layout
            setVariable(1, model)
            // Applies the new variable at once instead of on the next frame, so a recycled row
            // doesn't show the previous item's data.
            executePendingBindings()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.product_list_item
    }

    companion object {
        /**
         * Both callbacks compare with ==, so an item counts as the same, and as unchanged, only
         * when ProductListItemViewModel's equals says so.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ProductListItemViewModel>() {
            override fun areItemsTheSame(oldItem: ProductListItemViewModel, newItem: ProductListItemViewModel): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: ProductListItemViewModel, newItem: ProductListItemViewModel): Boolean {
                return oldItem == newItem
            }

        }
    }

    /**
     * Keeps the binding so that onBindViewHolder can set the item variable directly.
     */
    class ProductViewHolder(val binding: ProductListItemBinding) : RecyclerView.ViewHolder(binding.root)
}
