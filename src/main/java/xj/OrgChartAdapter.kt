/*
 * Paged RecyclerView adapter that shows each OrgChartItem's name and title in a data-bound row.
 * Every bind first sets the text and a click listener that reports the item through
 * ItemClickWrapper. It then hands the row to the optional BindCallback. Because that callback runs
 * last, it can replace anything set before it, the click listener included.
 */
package xj

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import bindings.OrgChartProfileItemBinding
import com.weldatra.igec.android.googleplay.R
import syreren.BindCallback
import yj.OrgChartItem

/** Rows of the org chart. A row click goes to the click wrapper, unless the bind callback sets its own. */
class OrgChartAdapter(private val itemClick: ItemClickWrapper) :
    PagedListAdapter<OrgChartItem, OrgChartAdapter.ViewHolder>(DIFF) {

    private var bindCallback: BindCallback<OrgChartItem>? = null

    fun interface ItemClickWrapper {
        fun onItemClick(item: OrgChartItem)
    }

    /**
     * Takes effect for rows bound from now on; rows already on screen keep their old binding until
     * they are bound again.
     */
    fun setBindCallback(callback: BindCallback<OrgChartItem>) {
        bindCallback = callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.org_chart_profile_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Placeholder positions return null and are left untouched.
        val item = getItem(position) ?: return
        holder.binding.name.text = item.name
        holder.binding.title.text = item.title
        holder.binding.root.setOnClickListener { itemClick.onItemClick(item) }
        bindCallback?.bind(holder.binding, position, item)
    }

    class ViewHolder(val binding: OrgChartProfileItemBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<OrgChartItem>() {
            // Rows match by userId, so a new name or title for the same user updates that row in
            // place instead of replacing it.
            override fun areItemsTheSame(oldItem: OrgChartItem, newItem: OrgChartItem) = oldItem.userId == newItem.userId
            // Only name and title are compared, because they are the only fields the row shows.
            override fun areContentsTheSame(oldItem: OrgChartItem, newItem: OrgChartItem) =
                oldItem.name == newItem.name && oldItem.title == newItem.title
        }
    }
}
