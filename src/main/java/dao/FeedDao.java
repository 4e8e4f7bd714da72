package dao;

import androidx.annotation.NonNull;
import androidx.room.Dao;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.Query;

@Dao
public interface FeedDao {
    /** Feed items kept for offline reading. The row's data is the JSON of the item. */
    @Entity(tableName = "feed")
    class Row {
        @PrimaryKey
        @NonNull
        public String id = "";
        public String userId;
        public String json;
    }

    @Query("DELETE FROM feed WHERE userId = :userId")
    void deleteForUser(String userId);
}
