/*
 * Room database with fourteen entity tables, one DAO getter per data area, and helpers that wipe
 * data. clearUserData removes one user's rows table by table and calls AppDataCleaner.clearUser.
 * clearAllData empties every table and then calls AppDataCleaner.clearAll. The public background
 * variants run these on the RxJava io scheduler, because Room rejects queries on the main thread
 * by default. purgeKeys deletes cache entries by key.
 */
package com.weldatra.advodroid.dataprovider;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import dao.CacheDao;
import dao.ChannelDao;
import dao.ContentDao;
import dao.DownloadDao;
import dao.FeedDao;
import dao.NotificationDao;
import dao.PostDao;
import dao.ProgramDao;
import dao.RecentDao;
import dao.SearchDao;
import dao.SettingsDao;
import dao.SyncDao;
import dao.TopicDao;
import dao.UserDao;

import java.util.List;

import session.AppDataCleaner;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Completable;

@Database(version = 1, exportSchema = false, entities = {FeedDao.Row.class, PostDao.Row.class, ContentDao.Row.class,
        UserDao.Row.class, TopicDao.Row.class, ChannelDao.Row.class, RecentDao.Row.class, CacheDao.Row.class,
        DownloadDao.Row.class, SearchDao.Row.class, NotificationDao.Row.class, SettingsDao.Row.class, ProgramDao.Row.class,
        ProgramDao.FlagRow.class})
public abstract class ApplicationDataBase extends RoomDatabase {
    public abstract FeedDao getFeedDao();

    public abstract PostDao getPostDao();

    public abstract ContentDao getContentDao();

    public abstract UserDao getUserDao();

    public abstract TopicDao getTopicDao();

    public abstract ChannelDao getChannelDao();

    public abstract RecentDao getRecentDao();

    public abstract CacheDao getCacheDao();

    public abstract DownloadDao getDownloadDao();

    public abstract SyncDao getSyncDao();

    public abstract SearchDao getSearchDao();

    public abstract NotificationDao getNotificationDao();

    public abstract SettingsDao getSettingsDao();

    public abstract ProgramDao getProgramDao();

    // Runs synchronously on the calling thread. The download table is cleared for every user, not
    // just userId, while the other DAOs delete only that user's rows. Settings rows are removed
    // last, after AppDataCleaner.clearUser.
    private void clearUserData(String userId) {
        getDownloadDao().clearAll();
        getCacheDao().deleteForUser(userId);
        getContentDao().deleteForUser(userId);
        getPostDao().deleteForUser(userId);
        getUserDao().deleteForUser(userId);
        getFeedDao().deleteForUser(userId);
        getChannelDao().deleteForUser(userId);
        getNotificationDao().deleteForUser(userId);
        getRecentDao().deleteForUser(userId);
        getSearchDao().deleteByUser(userId, false);
        getSearchDao().deleteForUser(userId);
        getTopicDao().deleteForUser(userId);
        AppDataCleaner.clearUser(userId);
        getSettingsDao().deleteForUser(userId);
    }

    private void clearAllData() {
        // clearAllTables deletes the rows of every entity table in one call, and Room throws if it
        // runs on the main thread; in this class it is called only from the background wrapper.
        clearAllTables();
        AppDataCleaner.clearAll();
    }

    // NOTE: Disposable is ignored here.
    public void clearUserDataInBackground(final String userId) {
        // subscribe() is given no error handler, so an exception thrown while clearing goes to
        // RxJava's global error handler rather than to the caller. The caller also cannot tell
        // when clearing has finished.
        Completable.fromAction(() -> clearUserData(userId))
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    // NOTE: Disposable is ignored here.
    public void clearAllDataInBackground() {
        Completable.fromAction(this::clearAllData)
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    // Runs on the calling thread, unlike the clear helpers above.
    public void purgeKeys(List<String> keysToPurge) {
        getCacheDao().deleteKeys(keysToPurge);
    }
}
