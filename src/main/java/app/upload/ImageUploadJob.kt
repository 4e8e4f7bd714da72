/*
 * Runs one content image upload as a background job that blocks until every image is sent or the
 * job stops. execute persists or reloads the job record, checks the selected paths, asks the
 * content service for one upload URL per path and then waits on a latch. When the URLs arrive,
 * startUploads drives a PublishSubject that uploads paths one at a time: each finished upload
 * pushes the next position into the subject. Article uploads also fetch a link preview per image.
 * Progress and errors go out as EventBus events, and the latch is released by the last upload, any
 * error callback, a cancellation seen during progress, or abortJob.
 */
package app.upload

import android.annotation.SuppressLint
import android.net.Uri

import app.util.FileUtils

import com.weldatra.advodroid.AppConstants
import com.weldatra.advodroid.WeldaTraApplication
import api.ContentService
import api.SubmissionService as SubmitContentService
import api.UserActionService
import com.weldatra.advodroid.api.model.ImageUploadUrlResponse
import com.weldatra.advodroid.api.model.ImageUploadUrls
import com.weldatra.advodroid.api.model.LinkPreviewResponse
import com.weldatra.advodroid.cache.CacheManager
import repository.JobRepository
import com.weldatra.advodroid.events.SubmitContentEvent
import com.weldatra.advodroid.events.UploadingContentEvent
import jobs.BaseJob
import jobs.JobPriority
import params.JobRequestBuilder
import content.SubmitContentModel
import com.weldatra.advodroid.model.UploadContentJobModel
import network.ApiCall
import api.ApiCallback
import api.ApiError
import network.ApiException
import http.UploadCall
import http.UploadResponse
import com.weldatra.advodroid.submitcontent.ContentType
import analytics.Analytics
import logging.Logger
import com.weldatra.igec.android.googleplay.R

import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.io.File
import java.io.FileNotFoundException
import java.util.ArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

/**
 * Upload job for uploading content images
 */
class ImageUploadJob : BaseJob, UploadTask {

    /**
     * Holds only the latest upload call, so cancelUploads cancels the image currently being sent.
     */
    private var uploadUrlsCall: ApiCall<ImageUploadUrlResponse>? = null
    private var uploadCall: UploadCall<*>? = null
    private var linkPreviewCall: ApiCall<LinkPreviewResponse>? = null
    /**
     * Created in execute just before the URL request; abortJob checks isInitialized because it can
     * run before that point.
     */
    private lateinit var latch: CountDownLatch
    /**
     * Set from the file length only when exactly one path is selected; with several paths,
     * progress is counted in images instead.
     */
    private var totalBytes: Long = 0
    private var uploadedBytes: Long = 0
    lateinit var submitContentModel: SubmitContentModel
    /**
     * Receives the collected links once the last position has been passed.
     */
    private var listener: UploadListener? = null
    /**
     * The injected services are marked transient, so they are not serialized with the job; execute
     * injects them before any of them is used.
     */
    @Transient
    @Inject
    lateinit var contentStore: UserActionService
    @Transient
    @Inject
    lateinit var contentService: ContentService
    @Transient
    @Inject
    lateinit var cacheManager: CacheManager
    @Transient
    @Inject
    lateinit var jobRepository: JobRepository
    @Transient
    @Inject
    lateinit var submitContentService: SubmitContentService

    private var isArticle: Boolean = false
    val jobTag: String
    private val fromRepository: Boolean
    /**
     * Paired by position with selectedContentPaths: URL i receives path i.
     */
    private var uploadUrls: List<ImageUploadUrls> = ArrayList()
    /**
     * Gets one entry per finished image: the public URL, or the link preview URL for articles.
     */
    private val uploadedLinks = ArrayList<String>()
    /**
     * Collects the subject subscription and each upload subscription so that cancelUploads can
     * dispose them together.
     */
    private val disposables = CompositeDisposable()

    /**
     * Tags the job with jobTag at default priority; submitContentModel stays unset here, and
     * execute loads it from the repository.
     */
    constructor(jobTag: String, fromRepository: Boolean) : super(JobRequestBuilder(JobPriority.DEFAULT).build()
        .addTag(jobTag)) {
        this.jobTag = jobTag
        this.fromRepository = fromRepository
    }

    constructor(
        submitContentModel: SubmitContentModel,
        jobTag: String,
        fromRepository: Boolean
    ) : this(jobTag, fromRepository) {
        this.submitContentModel = submitContentModel
    }

    constructor(
        submitContentModel: SubmitContentModel,
        jobTag: String,
        fromRepository: Boolean,
        isArticle: Boolean
    ) : this(submitContentModel, jobTag, fromRepository) {
        this.isArticle = isArticle
    }

    fun setImageUploadJobListener(imageUploadJobListener: UploadListener) {
        listener = imageUploadJobListener
    }

    /**
     * The model is lateinit, so this guards reads when the job was built from a tag alone.
     */
    fun hasSubmitContentModel() = this::submitContentModel.isInitialized

    /**
     * Cancels whichever of the three calls exist and disposes the subscriptions only once; a
     * disposed CompositeDisposable also disposes anything added to it later.
     */
    override fun cancelUploads() {
        uploadUrlsCall?.cancel()
        uploadCall?.cancel()
        linkPreviewCall?.cancel()
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    /**
     * Deletes the local file behind every selected path, uploaded or not.
     */
    fun deleteLocalImages() {
        for (imagePath in submitContentModel.selectedContentPaths) {
            FileUtils.delete(FileUtils.toFile(imagePath))
        }
    }

    /**
     * Updates the stored job status, releases execute from its wait if the latch exists, and
     * removes the local images.
     */
    override fun abortJob() {
        jobRepository.updateStatus(jobTag, "").subscribe()
        if (this::latch.isInitialized) {
            latch.countDown()
        }
        deleteLocalImages()
    }

    /**
     * The URLs must be stored before startUploads, because it compares their count with the paths.
     */
    private fun onUploadUrlsReceived(imageUploadUrlResponse: ImageUploadUrlResponse) {
        uploadUrls = imageUploadUrlResponse.urls
        startUploads()
    }

    /**
     * Post an upload status event to EventBus
     *
     * @param type      The upload step the event belongs to
     * @param throwable The error the job failed with, or a status message
     */
    fun postUploadEvent(
        type: AppConstants.UploadStep?,
        throwable: Any
    ) {
        // An ApiException posts an error event with the parameter-verification message and then
        // aborts the whole job. Any other Exception posts the generic upload error with the first
        // path. Anything else is treated as a status message and is posted only for non-articles.
        // The first two branches index path 0, which execute guarantees exists.
        if (throwable is ApiException) {
            EventBus.getDefault().post(
                UploadingContentEvent(
                    true,
                    applicationContext.getString(
                        R.string.parameters_verification
                    ),
                    false,
                    jobTag,
                    "",
                    "",
                    submitContentModel.contentId,
                    submitContentModel.contentId,
                    submitContentModel.contentType,
                    type,
                    ContentType.IMAGE
                )
            )
            abortJob()
        } else if (throwable is Exception) {
            EventBus.getDefault().post(
                UploadingContentEvent(
                    true,
                    applicationContext.getString(
                        R.string.uploading_error_message
                    ), true, jobTag, "", submitContentModel.selectedContentPaths[0],
                    submitContentModel.contentId, submitContentModel.contentId, submitContentModel.contentType, type, ContentType.IMAGE
                )
            )
        } else if (!isArticle) {
            EventBus.getDefault().post(
                UploadingContentEvent(
                    false, throwable.toString(), jobTag,
                    submitContentModel.contentId, submitContentModel.selectedContentPaths[0], type, ContentType.IMAGE
                )
            )
        }
    }

    /**
     * Single.create defers the work, so the upload starts only when uploadImageAt subscribes, on
     * the io scheduler.
     */
    fun createUploadSingle(
        uploadUrls: ImageUploadUrls,
        contentUri: String, i: Int
    ): Single<UploadResponse> {
        Logger.d("Uploading Image")
        return Single.create { emitter ->
            uploadImage(
                uploadUrls,
                contentUri, i, emitter
            )
        }
    }

    private fun uploadImage(
        uploadUrls: ImageUploadUrls,
        contentUri: String,
        i: Int,
        emitter: SingleEmitter<UploadResponse>?
    ) {
        val url = uploadUrls.url
        // Each image replaces uploadCall, so a cancel reaches only the transfer in progress.
        uploadCall = submitContentService.uploadFile(
            url, File(contentUri),
            { currentBytes, totalBytes, done -> onUploadProgress(contentUri, currentBytes, totalBytes, done) },
            {
                onImageUploaded(uploadUrls, i, emitter, it)
            },
            object : ApiCallback() {
                // Fails the Single so that onLinkFailed sets the failure flag, reports the error
                // and releases the latch for execute.
                override fun onError(error: ApiError) {
                    super.onError(error)
                    if (emitter != null && !emitter.isDisposed) {
                        emitter.onError(error)
                    }
                    postUploadEvent(AppConstants.UploadStep.UPLOADING_IMAGE, error)
                    Logger.d("Job $jobTag error : ${error.message}")
                    latch.countDown()
                }
            }
        )
    }

    /**
     * The totalBytes parameter shadows the field; the progress event and the percentage use
     * this.totalBytes, which comes from the file length.
     */
    private fun onUploadProgress(
        contentUri: String,
        currentBytes: Long,
        totalBytes: Long,
        done: Boolean
    ) {
        // On cancellation it runs cancel, releases the latch and throws out of the progress
        // callback.
        if (isCancelled) {
            cancel(3, null)
            latch.countDown()
            throw RuntimeException()
        }
        if (submitContentModel.selectedContentPaths.size == 1) {
            this.uploadedBytes = currentBytes
            if (!isArticle) {
                EventBus.getDefault().post(
                    UploadingContentEvent(
                        this.totalBytes,
                        this.uploadedBytes,
                        submitContentModel.contentId,
                        submitContentModel.selectedContentPaths,
                        contentUri, jobTag, AppConstants.UploadStep.UPLOADING_IMAGE, ContentType.IMAGE
                    )
                )
            }
            // For example, 512 of 2048 bytes logs 25.
            Logger.d("Image upload progress: %d", ((this.uploadedBytes.toFloat() / this.totalBytes) * 100).toInt())
        } else {
            // With several paths the event carries the image count and the one-based number of the
            // current image: with 3 paths and 1 link recorded, it reads 2 of 3.
            if (!isArticle) {
                EventBus.getDefault().post(
                    UploadingContentEvent(
                        submitContentModel.selectedContentPaths.size,
                        uploadedLinks.size + 1,
                        submitContentModel.contentId,
                        submitContentModel.selectedContentPaths,
                        contentUri, jobTag, AppConstants.UploadStep.UPLOADING_IMAGE, ContentType.IMAGE
                    )
                )
            }
        }
    }

    private fun onImageUploaded(
        uploadUrls: ImageUploadUrls,
        i: Int,
        emitter: SingleEmitter<UploadResponse>?,
        uploadResponse: UploadResponse
    ) {
        // Articles finish only after the link preview returns. If the preview call fails, the
        // error is reported and the latch is released, but the Single itself is not signalled.
        if (isArticle) {
            linkPreviewCall = submitContentService.getLinkPreview(
                uploadUrls.publicUrl,
                {
                    onLinkPreviewReceived(emitter, uploadResponse, it)
                },
                object : ApiCallback() {
                    override fun onError(error: ApiError) {
                        super.onError(error)
                        Logger.d("Submitting image for job %s error : %s", jobTag, error.message)
                        postUploadEvent(AppConstants.UploadStep.SUBMITTING, error)
                        Analytics.trackEvent("ADV:Submit:error")
                        latch.countDown()
                    }
                }
            )
        } else {
            // imageModels, when present, is assumed to line up with the paths, so position i gets
            // this image's public URL.
            uploadedLinks.add(uploadUrls.publicUrl)
            if (submitContentModel.imageModels.isNotEmpty()) {
                submitContentModel.imageModels[i].setPublicUrl(uploadUrls.publicUrl)
            }
            // Success is signalled before the status check, so a non-200 response still advances
            // the chain. That response then posts an ApiException, which through postUploadEvent
            // aborts the job.
            if (emitter != null && !emitter.isDisposed) {
                emitter.onSuccess(uploadResponse)
            }
            if (uploadResponse.statusCode == 200) {
                Logger.d("upload successful")
            } else {
                postUploadEvent(
                    AppConstants.UploadStep.UPLOADING_IMAGE, ApiException(
                        uploadResponse.toString(),
                        uploadResponse.statusCode
                    )
                )
            }
        }
    }

    private fun onLinkPreviewReceived(
        emitter: SingleEmitter<UploadResponse>?,
        uploadResponse: UploadResponse,
        linkPreviewResponse: LinkPreviewResponse
    ) {
        // Articles record the preview URL rather than the raw public URL.
        uploadedLinks.add(linkPreviewResponse.url)
        if (emitter != null && !emitter.isDisposed) {
            emitter.onSuccess(uploadResponse)
        }
        if (uploadResponse.statusCode == 200) {
            Logger.d("upload image article successful")
        } else {
            postUploadEvent(
                AppConstants.UploadStep.UPLOADING_IMAGE, ApiException(
                    uploadResponse.toString(),
                    uploadResponse.statusCode
                )
            )
        }
    }

    /**
     * Handles one value from the subject. For example, with 2 paths: 0 uploads path 0 and its
     * doFinally emits 1; 1 uploads path 1 and emits 2; 2 is past the end, so the listener gets the
     * links with path 0 as the thumbnail, and the latch is released.
     */
    private fun uploadImageAt(
        failure: AtomicBoolean,
        source: PublishSubject<Int>,
        i: Int
    ) {
        if (i >= submitContentModel.selectedContentPaths.size) {
            // If no link was recorded, the listener is skipped, but the latch is still released.
            if (uploadedLinks.size > 0) {
                listener?.onUploaded(uploadedLinks, submitContentModel.selectedContentPaths[0])
            }
            latch.countDown()
        } else {
            val uploadUrls = uploadUrls[i]
            val contentUri = submitContentModel.selectedContentPaths[i]
            // doFinally runs after success or error, so advanceUpload decides between the next
            // position and stopping.
            val disposable = createUploadSingle(uploadUrls, contentUri, i)
                .doFinally { advanceUpload(failure, source, i) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { logUploadedLink(i, it) },
                    { onLinkFailed(failure, i, it) }
                )
            disposables.add(disposable)
        }
    }

    private fun advanceUpload(
        failure: AtomicBoolean,
        source: PublishSubject<Int>,
        i: Int
    ) {
        // A set failure flag stops the chain here: no further position is emitted, and a generic
        // error event is posted instead.
        if (!failure.get()) {
            source.onNext(i + 1)
        } else {
            postUploadEvent(AppConstants.UploadStep.UPLOADING_IMAGE, Exception())
        }
    }

    private fun logUploadedLink(i: Int, it: UploadResponse) {
        Logger.d("Uploaded link " + uploadUrls[i].toString())
    }

    /**
     * Sets the flag that advanceUpload reads and marks the job failed with the submission-failure
     * message.
     */
    private fun onLinkFailed(failure: AtomicBoolean, i: Int, it: Throwable) {
        failure.set(true)
        Logger.d("Failed link " + uploadUrls[i].toString())
        fail(WeldaTraApplication.getInstance().getString(R.string.post_submission_failure))
    }

    /**
     * Receives only errors raised by the position subject itself.
     */
    private fun logError(it: Throwable) {
        Logger.e(it)
    }

    @SuppressLint("CheckResult")
    fun startUploads() {
        // URL i is paired with path i, so nothing starts unless the server returned exactly one
        // URL per selected path; otherwise the job fails as when the URLs could not be had.
        if (uploadUrls.size == submitContentModel.selectedContentPaths.size) {
            // The subject and the flag live only for this run and are shared by every upload step
            // through parameters.
            val source = PublishSubject.create<Int>()
            val failure = AtomicBoolean()
            // A String is neither branch's exception type, so this posts the in-progress status
            // message for non-articles.
            postUploadEvent(
                AppConstants.UploadStep.UPLOADING_IMAGE,
                applicationContext.getString(R.string.uploading_in_progress_message)
            )
            if (!isArticle) {
                EventBus.getDefault().post(
                    UploadingContentEvent(
                        totalBytes,
                        uploadedBytes,
                        submitContentModel.contentId,
                        submitContentModel.selectedContentPaths,
                        submitContentModel.selectedContentPaths[0],
                        jobTag,
                        AppConstants.UploadStep.UPLOADING_IMAGE,
                        ContentType.IMAGE
                    )
                )
            }
            // The subscription must exist before onNext(0), because a PublishSubject does not
            // replay earlier values.
            disposables.add(source.subscribe({ i -> uploadImageAt(failure, source, i) }, { it -> logError(it) }))
            source.onNext(0)
        } else {
            postUploadEvent(AppConstants.UploadStep.GETTING_LINK, Exception())
            fail(WeldaTraApplication.getInstance().getString(R.string.post_submission_failure))
            latch.countDown()
        }
    }

    /**
     * Stops network work and removes the local images; it does not release the latch itself.
     */
    override fun cancel(cancelReason: Int, throwable: Throwable?) {
        cancelUploads()
        deleteLocalImages()
        Logger.d("Job %s canceled", jobTag)
    }

    @Throws(FileNotFoundException::class, InterruptedException::class, ExecutionException::class)
    override fun execute() {

        // Injection comes first because the transient services are empty after the job is
        // restored.
        WeldaTraApplication.getEntryPoint().inject(this)
        // A new job stores its record, typed as article or image, before uploading. A restored job
        // reloads its model unless one was already passed in.
        if (!fromRepository) {
            var contentType = ContentType.IMAGE.typeName
            if (isArticle) {
                contentType = ContentType.ARTICLE.typeName
            }
            jobRepository.insert(
                UploadContentJobModel(
                    submitContentModel,
                    null,
                    null,
                    jobTag,
                    contentType
                )
            ).subscribe()
        } else {
            if (!hasSubmitContentModel()) {
                // A missing record ends execute without uploading.
                val response: UploadContentJobModel = jobRepository.getJob(jobTag).blockingGet() ?: return
                submitContentModel = response.submitContentModel
            }
        }

        // Without a model or any path there is nothing to upload, so only the status is updated.
        if (!hasSubmitContentModel() || submitContentModel.selectedContentPaths == null ||
            submitContentModel.selectedContentPaths.isEmpty()) {
            jobRepository.updateStatus(jobTag, "").subscribe()
            return
        }

        uploadedBytes = 0
        // Only a single image is checked on disk and sized for byte-level progress.
        if (submitContentModel.selectedContentPaths.size == 1) {
            // check if the file exists
            val file = FileUtils.getFile(Uri.parse(submitContentModel.selectedContentPaths[0]))
            // The file is gone, so the job sends an image-deleted event and aborts before any
            // latch or request exists.
            if (file==null){
                EventBus.getDefault().post(SubmitContentEvent(SubmitContentEvent.Type.IMAGE_DELETED_ON_DEVICE))
                abortJob()
                return
            }
            // Adds to the field rather than assigning it, so any earlier value is kept.
            this.totalBytes += file.length()
        }

        // execute stays blocked in await until the latch is counted down by abortJob, an error
        // callback, a URL count that does not match, the last upload or a cancellation seen
        // during progress.
        latch = CountDownLatch(1)
        // Asks for upload URLs for every selected path; the success path continues in
        // onUploadUrlsReceived on the callback's thread.
        uploadUrlsCall = contentService.getImageUploadUrls(
            submitContentModel.selectedContentPaths,
            { onUploadUrlsReceived(it) },
            object : ApiCallback() {
                override fun onError(error: ApiError) {
                    super.onError(error)
                    Logger.d("Job %s error : %s", jobTag, error.message)
                    postUploadEvent(AppConstants.UploadStep.GETTING_LINK, error)
                    fail(
                        WeldaTraApplication.getInstance().getString(
                            R.string.post_submission_failure
                        )
                    )
                    latch.countDown()
                }
            }
        )
        // If interrupted, the wait ends and the interrupt flag is set again for the job runner.
        try {
            latch.await()
        } catch (e: InterruptedException) {
            e.printStackTrace()
            Thread.currentThread().interrupt()
        }
    }

    /**
     * Given the collected links and the first selected path as the thumbnail.
     */
    interface UploadListener {
        fun onUploaded(uploadedLinks: MutableList<String>, thumbnailImage: String?)
    }
}
