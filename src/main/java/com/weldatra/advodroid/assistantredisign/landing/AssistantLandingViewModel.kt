/*
 * load fetches the selected program and its landing cards as two independent requests on the IO
 * scheduler. Each result is posted to its own LiveData on the main thread.
 */
package com.weldatra.advodroid.assistantredisign.landing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.AdminService
import app.di.AppSession
import assistant.AssistantRepository
import cards.LandingCard
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import logging.Logger

/**
 * The assistant landing screen: the selected program's name for the header and the assistant's landing cards.
 */
class AssistantLandingViewModel(
    private val adminService: AdminService,
    private val repository: AssistantRepository
) : ViewModel() {

    private val disposables = CompositeDisposable()
    private val programNameData = MutableLiveData<String>()
    private val cardsData = MutableLiveData<List<LandingCard>>()
    val programName: LiveData<String> = programNameData
    val cards: LiveData<List<LandingCard>> = cardsData

    fun load() {
        // Read once per load, so both requests use the same program id even if the selection
        // changes meanwhile.
        val programId = AppSession.selectedProgramId()
        // The name is the first program's, or empty when the list is null or empty. Failures only
        // log, so the two results can arrive in either order or alone.
        disposables.add(adminService.programById(programId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ programNameData.value = it.programs?.firstOrNull()?.name.orEmpty() }, { Logger.logError(it) }))
        disposables.add(repository.fetchLandingCardList(programId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ cardsData.value = it }, { Logger.logError(it) }))
    }

    /**
     * Disposing cancels whichever request is still running.
     */
    override fun onCleared() {
        disposables.dispose()
    }
}
