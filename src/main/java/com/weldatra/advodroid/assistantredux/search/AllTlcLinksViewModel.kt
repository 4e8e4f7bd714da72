/*
 * Fetches the items of the TLC search source from the repository and publishes them on the main
 * thread through links; an error is only logged, so links keeps its last value.
 */
package com.weldatra.advodroid.assistantredux.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import assistant.AssistantRepository
import com.weldatra.advodroid.AppConstants
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import logging.Logger
import search.SearchItem

/**
 * Every TLC link of the assistant.
 */
class AllTlcLinksViewModel(private val repository: AssistantRepository) : ViewModel() {

    private val disposables = CompositeDisposable()
    private val linksData = MutableLiveData<List<SearchItem>>()
    val links: LiveData<List<SearchItem>> = linksData

    /**
     * Every call starts a new fetch alongside any still running, and each result replaces the
     * value of links when it arrives.
     */
    fun load() {
        disposables.add(repository.fetchItems(AppConstants.SearchSource.TLC.name)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ linksData.value = it }, { Logger.logError(it) }))
    }

    /**
     * Disposing stops pending fetches, so nothing is posted after the view model is gone.
     */
    override fun onCleared() {
        disposables.dispose()
    }
}
