package com.weldatra.advodroid.cache;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import dao.CacheDao;

/** The device's cache of server data (JSON by key), kept apart from the app's main database. */
@Database(version = 1, exportSchema = false, entities = {CacheDao.Row.class})
public abstract class CacheApplicationDataBase extends RoomDatabase {
    public abstract CacheDao getCacheDao();
}
