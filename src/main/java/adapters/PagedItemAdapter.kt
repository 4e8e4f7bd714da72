/*
 * Feeds a paged list into rows whose view type is the item's layout id, so each distinct layout
 * gets its own holders. Binding sets the item variable, lets an optional callback adjust the row,
 * then flushes the binding.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import bindings.AssistantCardBinding
import items.ListItem

/**
 * Paged list of [ListItem]s, each inflated from its own layout; the bind callback fills the row.
 */
class PagedItemAdapter : PagedListAdapter<ListItem<*>, PagedItemAdapter.Holder>(DIFF) {

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    private var bindCallback: ((ViewDataBinding, Int, ListItem<*>?) -> Unit)? = null

    fun setBindCallback(callback: (ViewDataBinding, Int, ListItem<*>?) -> Unit) {
        bindCallback = callback
    }

    fun isEmpty(): Boolean = itemCount == 0

    override fun getItemViewType(position: Int): Int = getItem(position)?.layoutId ?: 0

    /**
     * The view type is inflated directly as the layout resource.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.setVariable(AssistantCardBinding.ITEM, getItem(position))
        // The callback runs after the item variable is set, so it can read or override what was
        // bound from the item.
        bindCallback?.invoke(holder.binding, position, getItem(position))
        // Forces the binding now, so the row's content is ready before it is measured.
        holder.binding.executePendingBindings()
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<ListItem<*>>() {
            // Rows match by id, and a matched row is rebound only when its data differs by equals.
            override fun areItemsTheSame(oldItem: ListItem<*>, newItem: ListItem<*>) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: ListItem<*>, newItem: ListItem<*>) = oldItem.data == newItem.data
        }
    }
}
