package app.feed

import app.cache.ProgramDataCacheManager
import app.net.ApiErrorCallback
import app.service.ContentService
import app.service.FeedActivityService
import api.UserActionService
import app.di.AppSession
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.api.model.FeedResponse
import com.weldatra.advodroid.api.model.SubmitSummaryResponse
import com.weldatra.advodroid.api.model.feed.Feed
import com.weldatra.igec.android.googleplay.R
import k6.u_2
import xn.e_2
import yk.q_2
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
	
	fun getFeeds(orderBy: String?, loadSubmitSummary: Boolean): yk.p_2<List<Feed>> {
		return yk.p_2.e { observer -> emitFeeds(orderBy, loadSubmitSummary, observer) }
	}
	
	private fun emitFeeds(orderBy: String?, loadSubmitSummary: Boolean, observer: q_2<List<Feed>>?) {
		try {
			// A null orderBy throws here and is caught below, reaching the observer through the
			// same guarded path as a request error.
			feedActivityService.fetchFeeds(orderBy!!, AppSession.programId(), AppSession.sessionId(), loadSubmitSummary, { emitFeedItems(observer, it) }, object : ApiErrorCallback() {
				override fun onError(error: u_2) {
					// Base error handling runs even when the observer check below fails and
					// nothing is delivered.
					super.onError(error)
					if (observer != null && !observer.b()) {
						observer.a(error)
					}
				}
			})
		} catch (e: Exception) {
			if (observer != null && !observer.b()) {
				observer.a(e)
			}
		}
	}
	
	private fun emitFeedItems(observer: q_2<List<Feed>>?, response: FeedResponse) {
		// A response that arrives when this check fails is dropped.
		if (observer != null && !observer.b()) {
			observer.onSuccess(response.feedItems)
		}
	}
	
	/**
	 * Suspends until FeedResponseCallback or FeedErrorCallback resumes the continuation. An
	 * exception while building the request resumes it with that exception instead.
	 */
	suspend fun loadFeeds(topicId: String?, contentTypes: String?, business: String?, businessUnit: String?): List<Feed> {
		return suspendCoroutine { cont ->
			try {
				// Pixel width from resources, sent as a string along with the fixed value "20".
				val width = WeldaTraApplication.getInstance().resources.getDimensionPixelSize(R.dimen.default_phone_width)
				feedActivityService.fetchFeedsWithParams(AppSession.programId(), AppSession.sessionId(), businessUnit, business, contentTypes, topicId, "20", e_2.i(topicId, "featured"), e_2.i(contentTypes, programDataCacheManager.defaultContentTypes()), width.toString(), FeedResponseCallback(cont), FeedErrorCallback(cont))
			} catch (e: Exception) {
				cont.resumeWithException(e)
			}
		}
	}
	
	fun getContentFeeds(contentTypes: String?): yk.p_2<List<Feed>> {
		return yk.p_2.e { observer -> emitContentFeeds(contentTypes, observer) }
	}
	
	private fun emitContentFeeds(contentTypes: String?, observer: q_2<List<Feed>>?) {
		// A null contentTypes throws straight out of the subscribe lambda because there is no
		// catch here. The success path asserts the observer without the check the error path
		// makes.
		contentService.fetchContentFeeds(AppSession.programId(), contentTypes!!, AppSession.sessionId(), { observer!!.onSuccess(it.feedItems) }, object : ApiErrorCallback() {
			override fun onError(error: u_2) {
				if (observer != null && !observer.b()) {
					observer.a(error)
				}
			}
		})
	}
	
	fun fetchPage(pageNumber: Int): yk.p_2<FeedResponse> {
		// Returns the service stream as is, with no wrapping.
		return feedActivityService.fetchResources(pageNumber)
	}
	
	fun getFeaturedFeeds(topicId: String?): yk.p_2<List<Feed>> {
		// Width is read once, when the stream is built, not on each emission.
		val width = WeldaTraApplication.getInstance().resources.getDimensionPixelSize(R.dimen.default_phone_width)
		return yk.p_2.e { observer -> emitFeaturedFeeds(topicId, width, observer) }
	}
	
	private fun emitFeaturedFeeds(topicId: String?, width: Int, observer: q_2<List<Feed>>?) {
		contentService.fetchFeaturedFeeds(AppSession.programId(), topicId!!, AppSession.sessionId(), null, "4", width.toString(), object : k6.p_2.b_2<FeedResponse> {
			override fun a(response: FeedResponse) {
				val feeds = response.feedItems
				// Both branches deliver a list, so an empty response gives the observer an empty
				// list rather than an error.
				if (feeds.isNotEmpty()) {
					observer!!.onSuccess(feeds)
				} else {
					observer!!.onSuccess(emptyList())
				}
			}
		}, object : ApiErrorCallback() {
			override fun onError(error: u_2) {
				if (observer != null && !observer.b()) {
					observer.a(error)
				}
			}
		})
	}
	
	fun getSubmitSummary(): yk.p_2<SubmitSummaryResponse> {
		return yk.p_2.e { observer -> emitSubmitSummary(observer) }
	}
	
	private fun emitSubmitSummary(observer: q_2<SubmitSummaryResponse>?) {
		contentService.fetchSubmitSummary(AppSession.programId(), AppSession.sessionId(), object : k6.p_2.b_2<SubmitSummaryResponse> {
			override fun a(response: SubmitSummaryResponse?) {
				// A null response throws inside this callback.
				observer!!.onSuccess(response!!)
			}
		}, object : ApiErrorCallback() {
			override fun onError(error: u_2) {
				super.onError(error)
				if (observer != null && !observer.b()) {
					observer.a(error)
				}
			}
		})
	}
	
	/**
	 * A continuation may be resumed only once; a second resume throws IllegalStateException. Only
	 * one of these two callbacks should fire per request.
	 */
	class FeedErrorCallback(private val cont: Continuation<List<Feed>>) : ApiErrorCallback() {
		override fun onError(error: u_2) {
			super.onError(error)
			cont.resumeWithException(error)
		}
	}
	
	class FeedResponseCallback(private val cont: Continuation<List<Feed>>) : k6.p_2.b_2<FeedResponse> {
		override fun a(response: FeedResponse) {
			deliverFeedItems(response)
		}
		
		/**
		 * Resumes with the feed items only; the rest of the response is dropped.
		 */
		fun deliverFeedItems(response: FeedResponse) {
			cont.resume(response.feedItems)
		}
	}
	
	companion object
}
