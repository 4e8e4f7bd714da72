/*
 * Wraps callback-based feed and content service requests in RxJava Singles or a suspending
 * function, reading the program and session ids from AppSession on each request. Each public
 * getter builds a Single whose subscribe step calls a private emit method; that method starts the
 * request and forwards the feed list or the VolleyError to the emitter, and every error path
 * checks isDisposed first. loadFeeds instead suspends the coroutine and hands it to the two nested
 * callback classes, which resume it. fetchPage returns the service's own Single unchanged.
 */
package app.feed

import caching.ProgramDataCacheManager
import app.net.ApiErrorCallback
import api.ContentService
import api.FeedService as FeedActivityService
import api.UserActionService
import app.di.AppSession
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.api.model.FeedResponse
import com.weldatra.advodroid.api.model.SubmitSummaryResponse
import com.weldatra.advodroid.api.model.feed.Feed
import com.weldatra.igec.android.googleplay.R
import com.android.volley.Response
import com.android.volley.VolleyError
import io.reactivex.Single
import io.reactivex.SingleEmitter
import org.apache.commons.lang3.StringUtils
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

@Singleton
class FeedRepository @Inject constructor(mFeedActivityService: FeedActivityService,
                                         mUserActionService: UserActionService,
                                         mContentService: ContentService,
                                         mProgramDataCacheManager: ProgramDataCacheManager) {
	
	private val feedActivityService: FeedActivityService = mFeedActivityService
	private val contentService: ContentService = mContentService
	private val programDataCacheManager: ProgramDataCacheManager = mProgramDataCacheManager
	
	fun getFeeds(orderBy: String?, loadSubmitSummary: Boolean): Single<List<Feed>> {
		// Single.create defers the work, so nothing is requested until subscription and each
		// subscription sends a new request.
		return Single.create { observer -> emitFeeds(orderBy, loadSubmitSummary, observer) }
	}
	
	/**
	 * A null orderBy makes the !! throw before any request is sent; the catch turns that, or any
	 * other synchronous throw from fetchFeeds, into onError.
	 */
	private fun emitFeeds(orderBy: String?, loadSubmitSummary: Boolean, observer: SingleEmitter<List<Feed>>?) {
		try {
			feedActivityService.fetchFeeds(orderBy!!, AppSession.programId(), AppSession.sessionId(), loadSubmitSummary, { emitFeedItems(observer, it) }, object : ApiErrorCallback() {
				override fun onError(error: VolleyError) {
					super.onError(error)
					// An error sent to a disposed emitter would go to RxJava's global error
					// handler, so it is dropped once the subscriber has gone.
					if (observer != null && !observer.isDisposed) {
						observer.onError(error)
					}
				}
			})
		} catch (e: Exception) {
			if (observer != null && !observer.isDisposed) {
				observer.onError(e)
			}
		}
	}
	
	private fun emitFeedItems(observer: SingleEmitter<List<Feed>>?, response: FeedResponse) {
		if (observer != null && !observer.isDisposed) {
			observer.onSuccess(response.feedItems)
		}
	}
	
	/**
	 * Suspends until one of the two callbacks resumes the continuation; a throw during setup
	 * resumes it with that exception instead.
	 */
	suspend fun loadFeeds(topicId: String?, contentTypes: String?, business: String?, businessUnit: String?): List<Feed> {
		return suspendCoroutine { cont ->
			try {
				// Pixel size of the default phone width resource, sent to the service as a decimal
				// string.
				val width = WeldaTraApplication.getInstance().resources.getDimensionPixelSize(R.dimen.default_phone_width)
				// StringUtils.equals is null-safe: the first flag is true only when topicId is
				// exactly "featured", and the second when contentTypes equals the cached defaults,
				// including when both are null.
				feedActivityService.fetchFeedsWithParams(AppSession.programId(), AppSession.sessionId(), businessUnit, business, contentTypes, topicId, "20", StringUtils.equals(topicId, "featured"), StringUtils.equals(contentTypes, programDataCacheManager.defaultContentTypes()), width.toString(), FeedResponseCallback(cont), FeedErrorCallback(cont))
			} catch (e: Exception) {
				cont.resumeWithException(e)
			}
		}
	}
	
	/**
	 * A null contentTypes fails at the !! inside subscribe, and Single.create reports that throw
	 * as onError.
	 */
	fun getContentFeeds(contentTypes: String?): Single<List<Feed>> {
		return Single.create { observer -> emitContentFeeds(contentTypes, observer) }
	}
	
	private fun emitContentFeeds(contentTypes: String?, observer: SingleEmitter<List<Feed>>?) {
		contentService.fetchContentFeeds(AppSession.programId(), contentTypes!!, AppSession.sessionId(), { observer!!.onSuccess(it.feedItems) }, object : ApiErrorCallback() {
			override fun onError(error: VolleyError) {
				if (observer != null && !observer.isDisposed) {
					observer.onError(error)
				}
			}
		})
	}
	
	fun fetchPage(pageNumber: Int): Single<FeedResponse> {
		return feedActivityService.fetchResources(pageNumber)
	}
	
	/**
	 * The width is read when the Single is built, not on subscribe, so every subscription to this
	 * Single reuses that value.
	 */
	fun getFeaturedFeeds(topicId: String?): Single<List<Feed>> {
		val width = WeldaTraApplication.getInstance().resources.getDimensionPixelSize(R.dimen.default_phone_width)
		return Single.create { observer -> emitFeaturedFeeds(topicId, width, observer) }
	}
	
	private fun emitFeaturedFeeds(topicId: String?, width: Int, observer: SingleEmitter<List<Feed>>?) {
		contentService.fetchFeaturedFeeds(AppSession.programId(), topicId!!, AppSession.sessionId(), null, "4", width.toString(), object : Response.Listener<FeedResponse> {
			override fun onResponse(response: FeedResponse) {
				val feeds = response.feedItems
				// Both branches succeed, so an empty response yields an empty list rather than an
				// error.
				if (feeds.isNotEmpty()) {
					observer!!.onSuccess(feeds)
				} else {
					observer!!.onSuccess(emptyList())
				}
			}
		}, object : ApiErrorCallback() {
			override fun onError(error: VolleyError) {
				if (observer != null && !observer.isDisposed) {
					observer.onError(error)
				}
			}
		})
	}
	
	fun getSubmitSummary(): Single<SubmitSummaryResponse> {
		return Single.create { observer -> emitSubmitSummary(observer) }
	}
	
	private fun emitSubmitSummary(observer: SingleEmitter<SubmitSummaryResponse>?) {
		contentService.fetchSubmitSummary(AppSession.programId(), AppSession.sessionId(), object : Response.Listener<SubmitSummaryResponse> {
			override fun onResponse(response: SubmitSummaryResponse?) {
				observer!!.onSuccess(response!!)
			}
		}, object : ApiErrorCallback() {
			override fun onError(error: VolleyError) {
				super.onError(error)
				if (observer != null && !observer.isDisposed) {
					observer.onError(error)
				}
			}
		})
	}
	
	/**
	 * Resumes loadFeeds with the VolleyError, so the caller sees it thrown from the suspend call;
	 * a suspendCoroutine continuation may be resumed only once, so this callback and
	 * FeedResponseCallback must not both fire for one request.
	 */
	class FeedErrorCallback(private val cont: Continuation<List<Feed>>) : ApiErrorCallback() {
		override fun onError(error: VolleyError) {
			super.onError(error)
			cont.resumeWithException(error)
		}
	}
	
	class FeedResponseCallback(private val cont: Continuation<List<Feed>>) : Response.Listener<FeedResponse> {
		override fun onResponse(response: FeedResponse) {
			deliverFeedItems(response)
		}
		
		fun deliverFeedItems(response: FeedResponse) {
			cont.resume(response.feedItems)
		}
	}
	
	companion object
}
