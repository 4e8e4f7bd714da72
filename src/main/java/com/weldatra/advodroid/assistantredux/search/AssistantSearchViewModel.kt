/*
 * Runs an assistant search for a query, optionally narrowed by path and sort option, within the
 * current program, and publishes the items on the main thread through results. A failure posts a
 * SomethingWentWrongEvent and leaves results unchanged.
 */
package com.weldatra.advodroid.assistantredux.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import assistant.AssistantRepository
import bus.UiEventBus
import com.weldatra.advodroid.AppConstants
import com.weldatra.advodroid.cache.CacheManager
import com.weldatra.advodroid.events.SomethingWentWrongEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import search.SearchItem

/**
 * Assistant search in the current program; a failed search is reported on the UI event bus.
 */
class AssistantSearchViewModel(
    private val repository: AssistantRepository,
    private val uiEventBus: UiEventBus,
    private val cacheManager: CacheManager
) : ViewModel() {

    private val disposables = CompositeDisposable()
    private val resultsData = MutableLiveData<List<SearchItem>>()
    val results: LiveData<List<SearchItem>> = resultsData

    fun search(query: String, path: String? = null, sortOption: String? = null) {
        // programId is null when no program is loaded, and it is passed on as null.
        val programId = cacheManager.program?.identifier
        // Clearing first cancels the previous search, so only the latest query can write results;
        // unlike dispose, clear keeps the container usable for the add below.
        disposables.clear()
        disposables.add(repository.searchItems(query, path, programId, AppConstants.SearchSource.SEARCH.name, sortOption)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ resultsData.value = it }, { uiEventBus.post(SomethingWentWrongEvent()) }))
    }

    /**
     * Cancels a search still in flight when the view model is cleared.
     */
    override fun onCleared() {
        disposables.dispose()
    }
}
