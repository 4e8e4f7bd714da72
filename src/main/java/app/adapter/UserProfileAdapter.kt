/*
 * Keeps a profile's rows as one list for a RecyclerView: a fixed org-chart row at position 0, then
 * the optional shortlist cards, then allItems. rows() joins these for each bind, and offset()
 * gives where allItems begins, so each change to allItems is notified at offset() plus its index.
 * Every row is a plain text line inflated from the platform's simple list item. A tap opens the
 * org chart or the row's feed through the handler or presenter passed in.
 */
package app.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cards.ActivityCardModel
import app.cards.ShortListCardModel
import app.handler.ProfileActionHandler
import app.session.BindCallback
import com.weldatra.advodroid.api.model.feed.Feed
import com.weldatra.igec.android.googleplay.R

/**
 * The rows under a profile's header: the org-chart entry, the shortlist cards, then [allItems] (activity cards and
 * feed cards, or the hidden-profile notice).
 */
class UserProfileAdapter(
    private val userId: String,
    private val actionHandler: ProfileActionHandler,
    private val activity: Activity?,
    private val presenter: BindCallback
) : RecyclerView.Adapter<UserProfileAdapter.ViewHolder>() {

    val allItems: MutableList<Any> = mutableListOf()
    private var shortList: ShortList? = null

    class ShortList(private val cards: List<ShortListCardModel>) {
        fun getShortListCards(): List<ShortListCardModel> = cards
    }

    private object HiddenProfile

    private object OrgChart

    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    /**
     * Rebuilt on each call, in the same order that offset() assumes. With no shortlist and an
     * empty allItems it holds only the org-chart row.
     */
    private fun rows(): List<Any> = listOf<Any>(OrgChart) + shortList?.getShortListCards().orEmpty() + allItems

    /**
     * The org-chart row counts as one, so with three shortlist cards allItems starts at position
     * 4.
     */
    private fun offset(): Int = 1 + (shortList?.getShortListCards()?.size ?: 0)

    fun getShortList(): ShortList? = shortList

    fun isEmpty(): Boolean = allItems.isEmpty() && shortList?.getShortListCards().isNullOrEmpty()

    fun addItem(index: Int, item: ActivityCardModel) {
        // An out-of-range index is clamped, not rejected: -2 inserts at the top, and 99 on a list
        // of 5 inserts at 5, the end.
        val position = index.coerceIn(0, allItems.size)
        allItems.add(position, item)
        notifyItemInserted(offset() + position)
    }

    fun replaceItem(index: Int, item: ActivityCardModel) {
        // indices excludes allItems.size, so a replace never appends.
        if (index !in allItems.indices) return
        allItems[index] = item
        notifyItemChanged(offset() + index)
    }

    fun removeItem(item: ActivityCardModel) {
        val index = allItems.indexOf(item)
        if (index < 0) return
        allItems.removeAt(index)
        notifyItemRemoved(offset() + index)
    }

    fun clearFeed() {
        allItems.removeAll { it is ShortListCardModel }
        notifyDataSetChanged()
    }

    fun clearShortList() {
        shortList = null
        notifyDataSetChanged()
    }

    fun setShortListItems(items: List<ShortListCardModel>) {
        shortList = ShortList(items)
        notifyDataSetChanged()
    }

    fun setFeedItems(items: List<ShortListCardModel>, userId: String) {
        allItems.removeAll { it is ShortListCardModel || it === HiddenProfile }
        allItems.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * The notice replaces all items and drops the shortlist, which leaves the org-chart row and
     * one notice row.
     */
    fun showHiddenProfile() {
        allItems.clear()
        shortList = null
        allItems.add(HiddenProfile)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = offset() + allItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.text.context
        when (val item = rows()[position]) {
            OrgChart -> bind(holder, context.getString(R.string.organization_chart_title)) { actionHandler.openOrgChart() }
            HiddenProfile -> bind(holder, context.getString(R.string.profile_hidden), null)
            is ActivityCardModel -> bindFeed(holder, item.getItem())
            is ShortListCardModel -> bindFeed(holder, item.getFeed())
        }
    }

    /**
     * Shows the title, or the description when the title is null.
     */
    private fun bindFeed(holder: ViewHolder, feed: Feed?) =
        bind(holder, feed?.getTitle() ?: feed?.getDescription()) { presenter.openFeed(feed) }

    private fun bind(holder: ViewHolder, text: String?, onClick: (() -> Unit)?) {
        holder.text.text = text
        // The listener is cleared when a row has no action, because a recycled holder would
        // otherwise keep the click of the row it showed before.
        if (onClick == null) holder.text.setOnClickListener(null) else holder.text.setOnClickListener { onClick() }
    }
}
