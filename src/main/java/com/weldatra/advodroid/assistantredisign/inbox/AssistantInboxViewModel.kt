/*
 * load subscribes to the repository's inbox request and publishes the response through inbox. The
 * subscription is held until the view model is cleared.
 */
package com.weldatra.advodroid.assistantredisign.inbox

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import assistant.AssistantRepository
import com.weldatra.advodroid.api.model.assistant.AssistantListResponse
import com.weldatra.advodroid.cache.CacheManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import logging.Logger

/**
 * The assistant inbox: fetched once per view model, an empty inbox filled by the repository.
 */
class AssistantInboxViewModel(
    private val repository: AssistantRepository,
    val cacheManager: CacheManager
) : ViewModel() {

    private val disposables = CompositeDisposable()
    private val inboxData = MutableLiveData<AssistantListResponse>()
    val inbox: LiveData<AssistantListResponse> = inboxData

    /**
     * Each call adds a new request, so calling it twice fetches twice. A failure is only logged
     * and leaves inbox as it was.
     */
    fun load() {
        // Results move to the main thread because LiveData's value setter must run there.
        disposables.add(repository.fetchInboxList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ inboxData.value = it }, { Logger.logError(it) }))
    }

    override fun onCleared() {
        disposables.dispose()
    }
}
