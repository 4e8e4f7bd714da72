/*
 * Builds a LiveData PagedList for one list type. Each page is fetched from the assistant cache's
 * repository, filtered to the wanted ids and handed to Paging with the next page number. Progress,
 * emptiness and errors go to the optional listener. Cards records whether the first page arrived
 * and which card ids were selected.
 */
package com.weldatra.advodroid.assistantredux

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList
import com.weldatra.advodroid.AppConstants.SearchSource
import com.weldatra.advodroid.api.model.assistant.AssistantDataPagedResponse
import com.weldatra.advodroid.cache.CacheManager
import errors.PagingError
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import items.ListItem
import syreren.SyreRenFragment

/**
 * The paged assistant list of one type (notifications, todos, polls, services, resources) from the server, page by
 * page, optionally narrowed to the given comma-separated ids.
 */
class SyreRenViewModel(private val cacheManager: CacheManager) : ViewModel() {

    /**
     * The selection keeps insertion order and ignores repeats, since it is a LinkedHashSet.
     */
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
    private val disposables = CompositeDisposable()

    /**
     * Replaces any earlier list; fetching starts only once Paging creates a data source for an
     * observed pagedList.
     */
    fun loadDetails(type: SearchSource, title: String, ids: String, listener: SyreRenFragment.SyreRenListener?) {
        listType = type
        this.title = title
        // Example: "a, b,,c" gives {a, b, c}. An empty string gives an empty set, which turns the
        // filter off.
        val wanted = ids.split(",").map { it.trim() }.filter { it.isNotEmpty() }.toSet()
        val factory = object : DataSource.Factory<Int, ListItem<*>>() {
            // Paging calls create again after each invalidation, so dataSource points at the
            // newest source.
            override fun create(): DataSource<Int, ListItem<*>> = Pages(type, wanted, listener).also { dataSource = it }
        }
        listener?.onLoadingChanged(true)
        // fetch sends only the page number, so the server decides how many cards a page holds.
        pagedList = LivePagedListBuilder(factory, PagedList.Config.Builder().setPageSize(PAGE_SIZE).setEnablePlaceholders(false).build())
            .build()
    }

    private inner class Pages(
        private val type: SearchSource,
        private val wanted: Set<String>,
        private val listener: SyreRenFragment.SyreRenListener?
    ) : PageKeyedDataSource<Int, ListItem<*>>() {

        /**
         * Pages start at 1, and no previous key is passed, so loadBefore is never asked for data.
         */
        override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, ListItem<*>>) =
            fetch(1) { items, next ->
                callback.onResult(items, null, next)
                cards.isLoaded = true
                listener?.onLoadingChanged(false)
                listener?.onEmptyChanged(items.isEmpty())
            }

        override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, ListItem<*>>) =
            fetch(params.key) { items, next -> callback.onResult(items, next) }

        override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, ListItem<*>>) {}

        private fun fetch(page: Int, onPage: (List<ListItem<*>>, Int?) -> Unit) {
            val repository = cacheManager.assistantCache.repository
            // Services and resources use the services call; every other type uses the paged call
            // with no extra parameters.
            val request: Single<AssistantDataPagedResponse> =
                if (type == SearchSource.SERVICE || type == SearchSource.RESOURCES) repository.fetchServices(type.name, page)
                else repository.fetchPagedData(type.name, page, HashMap())
            // No scheduler is set here, so callbacks run on whatever thread the repository's
            // Single emits on.
            disposables.add(request.subscribe({ response ->
                val items = response.cards.filterIsInstance<ListItem<*>>().filter { wanted.isEmpty() || it.id in wanted }
                // Example: page 2 of 3 gives next key 3, and page 3 gives null, ending the list.
                // Without page info, pages equals page, so loading stops here.
                val pages = response.meta?.page?.totalPages ?: page
                onPage(items, if (page < pages) page + 1 else null)
            }, { error ->
                listener?.onLoadingChanged(false)
                listener?.onError(PagingError("Loading page $page of $type failed", error))
            }))
        }
    }

    fun clear() {
        pagedList = null
        cards.selected.clear()
        // clear, unlike dispose, leaves the CompositeDisposable usable for a later loadDetails.
        disposables.clear()
    }

    companion object {
        private const val PAGE_SIZE = 5
    }
}
