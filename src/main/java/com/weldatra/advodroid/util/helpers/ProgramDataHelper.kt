/*
 * Fetches consolidated program data and applies it. It syncs program membership, saves the
 * program, feature flags and profile data, and downloads wallpaper and poll-button images.
 * getConsolidatedProgramData drives the flow, and updateProgram either refreshes the wallpaper or
 * saves directly; both paths end in saveProgram, whose success posts EventBus events. Every
 * subscription goes into one CompositeDisposable, which is cleared at the start of each fetch and
 * disposed when the lifecycle owner is destroyed. Downloads are PublishSubjects that complete on
 * success and on failure, so chained steps go on after a failed download.
 */
package com.weldatra.advodroid.util.helpers

import api.AdminService
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import assistant.AssistantRepository
import app.callback.ValueCallback
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.api.model.AssetButton
import com.weldatra.advodroid.api.model.PollButtonAssetResponse
import com.weldatra.advodroid.api.model.assistant.AssistantActions
import com.weldatra.advodroid.assistantredux.AssistantActionType
import com.weldatra.advodroid.cache.CacheManager
import com.weldatra.advodroid.events.AssetsUpdatedEvent
import com.weldatra.advodroid.events.ProgramDataUpdatedEvent
import com.weldatra.advodroid.events.ToolbarUpdateEvent
import com.weldatra.advodroid.model.ConsolidatedProgramData
import com.weldatra.advodroid.model.FeatureFlag
import com.weldatra.advodroid.model.Program
import com.weldatra.advodroid.util.ui.UiUtils
import app.di.AppSession
import common.ImageStorage
import app.util.ConnectionUtils
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.io.File
import javax.inject.Inject
import logging.Logger
import network.FileDownloadRequest
import network.ServiceInfoManager
import org.greenrobot.eventbus.EventBus
import profile.ProfileRepository
import app.program.data.ContentRepository
import text.StringUtils

/** Helper class to fetch and save consolidated program data */
class ProgramDataHelper(
    private val context: Context,
    lifecycleOwner: LifecycleOwner
) : LifecycleObserver {

    /**
     * Holds every subscription started here. Once disposed on ON_DESTROY, CompositeDisposable
     * disposes anything added later at once, so later calls do nothing.
     */
    private val disposables = CompositeDisposable()
    @field:Inject
    lateinit var mProgramsRepository: ContentRepository

    @field:Inject
    lateinit var profileRepository: ProfileRepository

    @field:Inject
    lateinit var mAssistantRepository: AssistantRepository

    @field:Inject
    lateinit var mServiceInfoManager: ServiceInfoManager

    @field:Inject
    lateinit var adminService: AdminService

    @field:Inject
    lateinit var mCacheManager: CacheManager

    init {
        // Fills the lateinit repository fields; they must not be read before this runs, or they
        // throw.
        WeldaTraApplication.getEntryPoint().injectProgramDataHelper(this)
        // Registers this helper so that onDestroy runs when the owner reaches ON_DESTROY.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * Method to fetch the poll buttons of a program and download their images
     *
     * @param updatedProgram Program object
     */
    private fun fetchPollButtons(
        updatedProgram: Program
    ) {
        val query = mAssistantRepository.fetchQueryParams()
        // The query params and the ASSETS_SYNC action are the two inputs zipped below to request
        // the poll-button assets.
        val action = mAssistantRepository.fetchAction(AssistantActionType.ASSETS_SYNC.action())

        // Zip waits for both sources and pairs them, and flatMap then fetches the asset response.
        // There is no observeOn, so handleAssetButtons and the downloads it starts run on the io
        // thread. Errors are only logged.
        disposables.add(
            query.zipWith(action) { params: Map<String, String>?, assistantActions: AssistantActions? ->
                Pair(assistantActions, params)
            }
                .flatMap { pair: Pair<AssistantActions?, Map<String, String>?> ->
                    mAssistantRepository.fetchPollButtonAsset(
                        pair.first, pair.second
                    )
                }
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { response: PollButtonAssetResponse ->
                        handleAssetButtons(
                            response.data,
                            updatedProgram.identifier
                        )
                    }
                ) { throwable: Throwable? -> Logger.d(throwable) }
        )
    }

    /**
     * Method to fetch & save consolidated program data
     */
    fun getConsolidatedProgramData(
        onError: ValueCallback<Throwable?>?,
        toggleFlags: Boolean = true
    ) {
        // Disposes every earlier subscription held here, including pending saves and downloads
        // from a previous fetch, so their follow-up steps no longer run.
        disposables.clear()
        // reloadButtons is turned into a Single emitting an empty string so it can be zipped. The
        // result arrives only after the buttons have reloaded, and the string is discarded. A
        // failure in either source takes the throwable branch.
        disposables.add(
            mProgramsRepository.observeConsolidatedProgramData()
                .zipWith(mAssistantRepository.reloadButtons(AppSession.selectedProgramId()).toSingleDefault("")) { programData: ConsolidatedProgramData, data: String? -> programData }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { programData: ConsolidatedProgramData?, throwable: Throwable? ->
                    if (throwable != null) {
                        // On failure only the loading indicator is hidden; nothing is synced or
                        // saved.
                        UiUtils.setLoadingVisible(
                            context,
                            false
                        )
                    } else {
                        // Analytics are considered only when the raw program id changes.
                        if (AppSession.currentProgramId() != programData?.programMembership?.programId) {
                            val lastProgramId =
                                mServiceInfoManager.resolveProgramId(AppSession.currentProgramId())
                            val newProgramId =
                                mServiceInfoManager.resolveProgramId(programData?.programMembership?.programId)
                            // The flush happens only if the resolved ids differ, so two raw ids
                            // that resolve to the same program do not flush.
                            if (lastProgramId != newProgramId) {
                                WeldaTraApplication.getInstance().flushAnalytics()
                            }
                        }

                        // A returned membership is synced when no program is current yet, or when
                        // it belongs to the current program.
                        if (AppSession.currentProgramId().isBlank() ||
                            (programData?.programMembership != null &&
                                AppSession.currentProgramId().contentEquals(programData.programMembership.programId))
                        ) {
                            // Passes the membership to ConnectionUtils only if it is non-null, via
                            // let.
                            programData?.programMembership?.let(ConnectionUtils::syncProgramMembership)
                        }

                        // Starts the program save, which may be preceded by poll-button and
                        // wallpaper downloads; see updateProgram.
                        programData?.program?.let(::updateProgram)
                        if (toggleFlags) {
                            // Feature flags are saved only when toggleFlags is true, which is the
                            // default.
                            programData?.featureFlags?.let(::saveFeatureFlags)
                        }
                        // Unlike the steps above, profile data is forwarded with no null check, so
                        // a null profileData is passed on as is.
                        CacheManager.instance.updateProfileData(programData?.profileData)
                        WeldaTraApplication.getInstance().onEvent(programData?.profileData)
                    }
                    // The callback runs on both outcomes: with null after a successful apply, or
                    // with the throwable after a failure. Callers can therefore use it as a
                    // completion signal.
                    if (onError != null) {
                        onError.accept(throwable)
                    }
                }
        )
    }

    /**
     * Completes as soon as the fetch has been started, not when data arrives. Fetch errors reach
     * errorConsumer, never this Completable. toggleFlags keeps its default of true.
     */
    fun consolidatedDataAction(errorConsumer: ValueCallback<Throwable?>?): Completable {
        return Completable.fromAction { getConsolidatedProgramData(errorConsumer) }
    }

    /**
     * Method to download all asset button images one by one and add to database
     *
     * @param uncachedPollButtons ArrayList of un-downloaded asset button
     * @param programIdentifier   String containing the program identifier
     * @param index             int containing the current index
     */
    private fun downloadAssetButton(
        uncachedPollButtons: MutableList<AssetButton>,
        programIdentifier: String,
        index: Int
    ) {
        // The index must be within bounds; handleAssetButtons starts at 0 only with a non-empty
        // list.
        val assetButton: AssetButton = uncachedPollButtons[index]

        // Images go to external storage under assetKey plus ".png". Because the subject also
        // completes on a download error, a failed image still moves on to the next button.
        disposables.add(
            Completable.fromObservable(
                downloadFile(
                    assetButton.url,
                    assetButton.assetKey + ".png",
                    programIdentifier,
                    false
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                    {
                        // Download next asset button
                        assetButton.programIdentifier = programIdentifier
                        // For example, assetKey "poll1" with identifier "progA" gives primaryKey
                        // "poll1progA".
                        assetButton.primaryKey = assetButton.assetKey + programIdentifier
                        uncachedPollButtons.removeAt(index)
                        uncachedPollButtons.add(index, assetButton)
                        // Buttons download one at a time through recursion. With 3 buttons,
                        // indices 0, 1 and 2 run in turn; at index 2 the check 2 < 2 fails and the
                        // whole list is saved once.
                        if (index < uncachedPollButtons.size - 1) {
                            downloadAssetButton(
                                uncachedPollButtons,
                                programIdentifier,
                                index + 1
                            )
                        } else {
                            // We've saved all the assets, now save to database
                            saveAssetButtons(uncachedPollButtons)
                        }
                    }
                ) {
                    // ignore error
                }
        )
    }

    /**
     * Method to download program images (wallpaper and wallpaper_blurred) and then save the program
     *
     * @param updatedProgram Program after update
     * @param oldProgram     Program before update
     */
    private fun updateWallpaper(updatedProgram: Program, oldProgram: Program) {
        // With no wallpaper URL, the stored wallpaper is removed, the toolbar is refreshed and the
        // program is saved without any download.
        if (updatedProgram.wallpaperImageUrl.isNullOrBlank()) {
            // With no wallpaper URL the stored wallpaper is cleared, and the program is saved with
            // isMember true.
            ImageStorage.clearWallpaper(
                context,
                updatedProgram.identifier
            )
            EventBus.getDefault().post(ToolbarUpdateEvent())
            saveProgram(updatedProgram, true, oldProgram)
            return
        }
        // Both downloadFile calls run while this chain is built, so both requests start at once.
        // andThen only makes the save wait until both subjects have completed.
        disposables.add(
            Completable.fromObservable(
                downloadFile(
                    updatedProgram.wallpaperImageUrl,
                    ImageStorage.wallpaperFileName(),
                    updatedProgram.identifier,
                    true
                )
            )
                .andThen(
                    Completable.fromObservable(
                        downloadFile(
                            updatedProgram.blurredWallPaperImageUrl,
                            ImageStorage.blurredWallpaperFileName(),
                            updatedProgram.identifier,
                            true
                        )
                    )
                )
                .andThen(
                    Completable.fromAction {
                        // Runs on the io thread after both downloads finish. The cached images are
                        // cleared after saveProgram has only subscribed, not after the save
                        // completes.
                        saveProgram(updatedProgram, true, oldProgram)
                        ImageStorage.clearCachedImages(context, updatedProgram.identifier)
                    }
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    // noop
                    { }
                ) {
                    // ignore error
                }
        )
    }

    /**
     * Method to save Asset buttons in database
     *
     * @param assetButtons ArrayList of Asset Button
     */
    private fun saveAssetButtons(assetButtons: List<AssetButton>) {
        // Persists the buttons with their programIdentifier and primaryKey set during downloading;
        // errors are only logged.
        disposables.add(
            mAssistantRepository.saveAssetButtons(assetButtons)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    // noop
                    { }
                ) { throwable: Throwable? -> Logger.d(throwable) }
        )
    }

    private fun saveFeatureFlags(featureFlags: List<FeatureFlag>) {
        // Runs on every fetch with toggleFlags true; a save error is only logged and does not
        // reach the onError callback.
        disposables.add(
            mProgramsRepository.saveFeatureFlags(featureFlags)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { },
                    { throwable: Throwable? -> Logger.d(throwable) })
        )
    }

    /**
     * Method to update all program related information
     *
     * @param program Program object containing update program
     */
    private fun updateProgram(program: Program) {
        // The old program is looked up by the selected program id, not by the updated program's
        // identifier.
        val oldProgram =
            mCacheManager.getProgram(AppSession.selectedProgramId())
        // With no cached program, no poll buttons are fetched and no wallpaper check runs; the
        // program is saved straight away.
        if (oldProgram != null) {
            fetchPollButtons(program)
            // A changed wallpaper URL sends the save through updateWallpaper, which saves with
            // isMember true rather than reading settings.
            if (!StringUtils.areEqual(
                    oldProgram.theme.wallpaperImageUrl,
                    program.theme.wallpaperImageUrl
                )
            ) {
                updateWallpaper(program, oldProgram)
                // updateWallpaper saves the program (after its downloads, if any), so returning
                // here avoids a second save.
                return
            }
        }
        // Membership comes from cached settings for the updated program's identifier.
        val isMember =
            mCacheManager.settings.isMember(program.identifier)
        saveProgram(program, isMember, oldProgram)
    }

    /**
     * Method to save program in database
     *
     * @param program      Program object containing updated program
     * @param isMember     boolean indicating if user is member of program
     * @param previousProgram the program before the update began
     */
    private fun saveProgram(
        program: Program,
        isMember: Boolean,
        previousProgram: Program?
    ) {
        // The three writes run in order, each starting only after the previous completes.
        // onProgramUpdated runs on the main thread only if all three succeed; any failure is only
        // logged.
        disposables.add(
            mProgramsRepository.saveProgram(program)
                .andThen(
                    mProgramsRepository.saveProgramState(
                        program.identifier,
                        isMember
                    )
                )
                .andThen(
                    mProgramsRepository.updateProgramSettings(
                        program.id,
                        program.identifier
                    )
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onProgramUpdated(previousProgram, program) }
                ) { throwable: Throwable? -> Logger.d(throwable) }
        )
    }

    private fun onProgramUpdated(previousProgram: Program?, updatedProgram: Program) {
        // Toolbar is refreshed when there is no previous program or its header image or theme color changed
        if (previousProgram == null || previousProgram.theme?.programHeaderImageUrl != updatedProgram.theme?.programHeaderImageUrl ||
                previousProgram.theme?.themeColor != updatedProgram.theme?.themeColor
        ) {
            // With a null previous program, all three events are posted.
            EventBus.getDefault().post(ToolbarUpdateEvent())
        }
        // when admin setting hides program name on login is changed
        if (previousProgram == null || previousProgram.hideProgramNameOnLogin != updatedProgram.hideProgramNameOnLogin) {
            EventBus.getDefault().post(AssetsUpdatedEvent(updatedProgram.identifier))
        }
        // Posted after every successful save, whatever changed.
        EventBus.getDefault().post(ProgramDataUpdatedEvent(true))
    }

    /**
     * Method to download all Asset Buttons
     *
     * @param buttonsList       ArrayList of AssetButton
     * @param programIdentifier String containing the program identifier
     */
    private fun handleAssetButtons(buttonsList: ArrayList<AssetButton>?, programIdentifier: String) {
        // Null or empty input downloads nothing, and saveAssetButtons is never called.
        if (buttonsList == null || buttonsList.isEmpty()) return
        // The list is mutated in place as each download completes.
        downloadAssetButton(buttonsList, programIdentifier, 0)
    }

    /**
     * Lifecycle event hook that disposes pending work when the owner is destroyed
     * */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // The guard skips a repeat dispose if ON_DESTROY reaches this observer more than once.
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    /**
     * Returns a subject that never emits items or errors; it only completes, on success or on
     * failure.
     */
    fun downloadFile(
        url: String?,
        fileName: String?,
        programId: String?,
        isWallpaper: Boolean
    ): PublishSubject<Any> {
        val subject = PublishSubject.create<Any>()
        // Wallpapers go to internal storage, and everything else to external storage, per program.
        val file = if (isWallpaper) ImageStorage.internalFile(
            context,
            fileName,
            programId
        ) else ImageStorage.externalFile(context, fileName, programId)

        // The success callback ignores the downloaded File and only completes the subject.
        val request = FileDownloadRequest(
            0,
            url,
            file,
            { _: File? -> subject.onComplete() },
            CompleteOnErrorObserver(subject)
        )

        // The request starts here, before anyone subscribes. PublishSubject still delivers its
        // completion to observers that subscribe after it has terminated.
        request.start()
        return subject
    }
}
