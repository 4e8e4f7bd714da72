/*
 * Loads a user's profile, shortlist and activity feed from the server and exposes each one, plus
 * the last error, as LiveData. initialize must run first: it stores the user id that every request
 * uses and starts the profile load. The feed and shortlist load only when loadFeed or
 * loadShortList is called, and retry and refresh reload only the profile. Every request goes
 * through load, which subscribes on the io scheduler, delivers on the main thread and turns a
 * failure into an ErrorResponse code.
 */
package com.weldatra.advodroid.userprofile.fragments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.ContentService
import api.ProfileService
import app.api.ErrorResponse
import app.cards.ShortListCardModel
import bus.UiEventBus
import com.weldatra.advodroid.api.model.FeedResponse
import com.weldatra.advodroid.cache.CacheManager
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import profile.Advocate
import profile.ProfileRepository
import network.ErrorHandler

/** A user's profile, their shortlist and their activity feed, loaded from the server. */
@HiltViewModel
class UserProfileViewModel @Inject constructor(
    private val cacheManager: CacheManager,
    private val contentService: ContentService,
    private val profileService: ProfileService,
    private val profileRepository: ProfileRepository,
    private val uiEventBus: UiEventBus
) : ViewModel() {
    private val user = MutableLiveData<Advocate>()
    private val error = MutableLiveData<ErrorResponse>()
    private val shortList = MutableLiveData<List<ShortListCardModel>>()
    private val feed = MutableLiveData<List<ShortListCardModel>>()
    private val disposables = CompositeDisposable()
    /**
     * Empty until initialize sets it; the requests use whatever value it holds.
     */
    private var userId = ""
    private var currentUser = false

    fun userData(): LiveData<Advocate> = user

    fun errorData(): LiveData<ErrorResponse> = error

    fun shortListData(): LiveData<List<ShortListCardModel>> = shortList

    fun feedData(): LiveData<List<ShortListCardModel>> = feed

    fun initialize(userId: String, isCurrentUser: Boolean) {
        this.userId = userId
        currentUser = isCurrentUser
        loadProfile()
    }

    /** The viewer's own profile also refreshes the cached one. */
    private fun loadProfile() = load(profileService.getProfile(userId)) {
        if (currentUser) cacheManager.updateProfileData(it)
        user.value = it
    }

    fun loadFeed() = load(contentService.profileActivity(userId)) { feed.value = cards(it) }

    fun loadShortList() = load(contentService.profileShortList(userId)) { shortList.value = cards(it) }

    fun retry() = loadProfile()

    fun refresh() = loadProfile()

    /**
     * clear cancels running requests but still accepts later loads, whereas the dispose in
     * onCleared makes any request added afterwards disposed at once.
     */
    fun release() = disposables.clear()

    override fun onCleared() {
        disposables.dispose()
    }

    /**
     * A null item list gives an empty list, and each feed item is wrapped in a new
     * ShortListCardModel.
     */
    private fun cards(response: FeedResponse): List<ShortListCardModel> =
        response.getFeedItems().orEmpty().map { item -> ShortListCardModel().apply { setFeed(item) } }

    /**
     * Results arrive on the main thread, where the LiveData value can be set directly.
     */
    private fun <T : Any> load(request: Single<T>, onLoaded: (T) -> Unit) {
        disposables.add(
            request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onLoaded(it) }) { error.value = ErrorResponse(codeOf(it)) }
        )
    }

    /**
     * Starts at SERVICE_ERROR and keeps it unless handleError's callback supplies a non-null
     * errorCode before handleError returns; a null errorCode leaves the code as it was.
     */
    private fun codeOf(throwable: Throwable): Int {
        var code = ErrorHandler.SERVICE_ERROR
        ErrorHandler().handleError(throwable) { code = it.errorCode ?: code }
        return code
    }
}
