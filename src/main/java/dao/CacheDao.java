/*
 * Room DAO for the "cache" table, which holds one JSON value per string key, each tagged with the
 * owning userId. Rows can be removed for a whole user or for a list of keys.
 */
package dao;

import androidx.annotation.NonNull;
import androidx.room.Dao;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.Query;

import java.util.List;

@Dao
public interface CacheDao {
    /** A cached value (JSON) under its key. */
    @Entity(tableName = "cache")
    class Row {
        @PrimaryKey
        @NonNull
        public String key = "";
        public String userId;
        public String value;
    }

    @Query("DELETE FROM cache WHERE userId = :userId")
    void deleteForUser(String userId);

    /**
     * The column name is quoted because KEY is an SQLite keyword.
     */
    @Query("DELETE FROM cache WHERE `key` IN (:keys)")
    void deleteKeys(List<String> keys);
}
