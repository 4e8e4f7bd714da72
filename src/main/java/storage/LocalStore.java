/*
 * Holds the app database and the program data cache manager given to its constructor, in final
 * fields that are set once and never reassigned.
 */
package storage;

import com.weldatra.advodroid.dataprovider.ApplicationDataBase;

import caching.ProgramDataCacheManager;

/** The current program's data kept in the app database. */
public class LocalStore {
    private final ApplicationDataBase dataBase;
    private final ProgramDataCacheManager programDataCacheManager;

    public LocalStore(ApplicationDataBase dataBase, ProgramDataCacheManager programDataCacheManager) {
        this.dataBase = dataBase;
        this.programDataCacheManager = programDataCacheManager;
    }
}
