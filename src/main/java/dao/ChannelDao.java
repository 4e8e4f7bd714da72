/*
 * Room DAO for the "channel" table, which stores each channel's JSON under its id, tagged with the
 * owning userId. insertAll writes rows and overwrites on a matching id. channels pages one user's
 * rows in insertion order, find looks up a single row, and deleteForUser removes everything a user
 * owns.
 */
package dao;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Entity;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.PrimaryKey;
import androidx.room.Query;

import java.util.List;

@Dao
public interface ChannelDao {
    /** Channels. The row's data is the JSON of the item. */
    @Entity(tableName = "channel")
    class Row {
        @PrimaryKey
        @NonNull
        public String id = "";
        public String userId;
        public String json;
    }

    /**
     * REPLACE deletes the conflicting row and inserts a new one with a new rowid. A channel
     * inserted again therefore moves to the end of the channels ordering.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Row> rows);

    /**
     * The implicit rowid follows insertion order, so a page lists channels in the order they were
     * stored.
     */
    @Query("SELECT * FROM channel WHERE userId = :userId ORDER BY rowid")
    DataSource.Factory<Integer, Row> channels(String userId);

    /**
     * Room returns null when no row has this id.
     */
    @Query("SELECT * FROM channel WHERE id = :id")
    Row find(String id);

    @Query("DELETE FROM channel WHERE userId = :userId")
    void deleteForUser(String userId);
}
