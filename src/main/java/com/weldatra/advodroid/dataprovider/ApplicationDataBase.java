package com.weldatra.advodroid.dataprovider;

import androidx.room.RoomDatabase;

import dao.CacheDao;
import dao.ChannelDao;
import dao.ContentDao;
import dao.DownloadDao;
import dao.FeedDao;
import dao.NotificationDao;
import dao.PostDao;
import dao.RecentDao;
import dao.SearchDao;
import dao.SettingsDao;
import dao.SyncDao;
import dao.TopicDao;
import dao.UserDao;

import java.util.List;

import session.AppDataCleaner;

import vl.a_2;

import yk.b_2;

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
        f();
        AppDataCleaner.clearAll();
    }

    // NOTE: Disposable is ignored here.
    public void clearUserDataInBackground(final String userId) {
        b_2.m(() -> clearUserData(userId))
                .v(a_2.b())
                .r();
    }

    // NOTE: Disposable is ignored here.
    public void clearAllDataInBackground() {
        b_2.m(this::clearAllData)
                .v(a_2.b())
                .r();
    }

    public void purgeKeys(List<String> keysToPurge) {
        getCacheDao().deleteKeys(keysToPurge);
    }
}
