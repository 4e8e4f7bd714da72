package dao;

import androidx.room.Dao;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.Query;

@Dao
public interface SearchDao {
    /** A search the user ran; pinned searches are kept when the history is cleared. */
    @Entity(tableName = "search")
    class Row {
        @PrimaryKey(autoGenerate = true)
        public long id;
        public String userId;
        public String query;
        public boolean pinned;
    }

    @Query("DELETE FROM search WHERE userId = :userId AND pinned = :pinned")
    void deleteByUser(String userId, boolean pinned);

    @Query("DELETE FROM search WHERE userId = :userId")
    void deleteForUser(String userId);
}
