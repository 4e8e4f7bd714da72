package dao;

import androidx.annotation.NonNull;
import androidx.room.Dao;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.Query;

@Dao
public interface ContentDao {
    /** Content details. The row's data is the JSON of the item. */
    @Entity(tableName = "content")
    class Row {
        @PrimaryKey
        @NonNull
        public String id = "";
        public String userId;
        public String json;
    }

    @Query("DELETE FROM content WHERE userId = :userId")
    void deleteForUser(String userId);
}
