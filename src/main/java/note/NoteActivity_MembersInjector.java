/*
 * Sets NoteActivity's injected fields by direct assignment, one static method per field; both must
 * run before the activity reads feedRepository or cacheManager.
 */
package note;

import app.feed.repository.FeedRepositoryImpl;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.note.NoteActivity;

public final class NoteActivity_MembersInjector {
    public static void injectFeedRepositoryImpl(NoteActivity instance, FeedRepositoryImpl feedRepositoryImpl) {
        instance.feedRepository = feedRepositoryImpl;
    }

    public static void injectCacheManager(NoteActivity instance, CacheManager cacheManager) {
        instance.cacheManager = cacheManager;
    }
}
