package com.weldatra.advodroid.assistantredux

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.weldatra.advodroid.AppConstants.SearchSource
import com.weldatra.advodroid.cache.CacheManager
import items.ListItem
import syreren.SyreRenFragment

/**
 * The paged assistant list of one type (notifications, todos, polls, services, resources),
 * optionally narrowed to the given comma-separated ids.
 */
class SyreRenViewModel(private val cacheManager: CacheManager) : ViewModel() {

    class Cards {
        var isLoaded = false
        val selected = LinkedHashSet<String>()

        fun markSelected(cardId: String) {
            selected.add(cardId)
        }
    }

    val cards = Cards()
    var listType: SearchSource = SearchSource.NOTIFICATIONS
    var title: String = ""
    var pagedList: LiveData<PagedList<ListItem<*>>>? = null
    lateinit var dataSource: DataSource<Int, ListItem<*>>

    fun loadDetails(type: SearchSource, title: String, ids: String, listener: SyreRenFragment.SyreRenListener?) {
        listType = type
        this.title = title
        val wanted = ids.split(",").map { it.trim() }.filter { it.isNotEmpty() }.toSet()
        val factory = cacheManager.assistantCache.repository.createDataSourceFactory(type)
            .mapByPage { page -> page.filter { wanted.isEmpty() || it.id in wanted } }
        val tracked = object : DataSource.Factory<Int, ListItem<*>>() {
            override fun create(): DataSource<Int, ListItem<*>> = factory.create().also { dataSource = it }
        }
        listener?.onLoadingChanged(true)
        pagedList = LivePagedListBuilder(tracked, PAGE_SIZE)
            .setBoundaryCallback(object : PagedList.BoundaryCallback<ListItem<*>>() {
                override fun onZeroItemsLoaded() = loaded(listener, true)
                override fun onItemAtFrontLoaded(itemAtFront: ListItem<*>) = loaded(listener, false)
            })
            .build()
    }

    private fun loaded(listener: SyreRenFragment.SyreRenListener?, empty: Boolean) {
        cards.isLoaded = true
        listener?.onLoadingChanged(false)
        listener?.onEmptyChanged(empty)
    }

    fun clear() {
        pagedList = null
        cards.selected.clear()
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
