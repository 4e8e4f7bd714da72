/*
 * Fills its dependencies from the application graph when constructed. It then routes a submission
 * to a new submitter and an edit to the feed action repository, tracking an analytics event for
 * each. The class and both methods are open, so subclasses can override either step.
 */
package com.weldatra.advodroid.submitcontent.handler

import analytics.AnalyticsTracker
import android.content.Context
import api.SubmissionService
import app.feed.repository.FeedActionRepository
import app.util.EventQueue
import caching.ChannelCache
import com.weldatra.advodroid.api.model.feed.Feed
import com.weldatra.advodroid.cache.CacheManager
import com.weldatra.advodroid.dataprovider.ApplicationDataBase
import content.SubmitContentModel
import assistant.GraphInjection
import io.reactivex.Completable
import media.MediaUploader
import submit.ContentSubmitter

/** Sends a reader's submission: a new post or article queued for upload, or an edit of a published one. */
open class BaseSubmissionHandler {
    lateinit var submissionService: SubmissionService
    lateinit var analyticsTracker: AnalyticsTracker
    lateinit var cacheManager: CacheManager
    lateinit var channelCache: ChannelCache
    lateinit var eventQueue: EventQueue
    lateinit var feedActionRepository: FeedActionRepository
    lateinit var mediaUploader: MediaUploader
    lateinit var applicationDataBase: ApplicationDataBase

    init {
        // Injection runs in the initializer, ahead of any subclass constructor body.
        GraphInjection.injectFromApplication(this)
    }

    /** The upload's tag, or null when a repeated tap was dropped. */
    open fun submit(context: Context, model: SubmitContentModel, isArticle: Boolean): String? {
        analyticsTracker.track(if (isArticle) "ADV:Submit:Article:tap" else "ADV:Submit:Post:tap")
        // A fresh submitter is built on every call from the cache manager and event queue, and its
        // result is returned unchanged.
        return ContentSubmitter(cacheManager, eventQueue).submit(context, model, isArticle)
    }

    open fun edit(feed: Feed): Completable {
        analyticsTracker.track("ADV:Submit:Edit:tap")
        // The tap is logged when edit is called, not when the returned Completable is subscribed.
        return feedActionRepository.editFeed(feed)
    }
}
