package dao;

import androidx.annotation.NonNull;
import androidx.room.Dao;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.Query;

@Dao
public interface PostDao {
    /** Posts and drafts of the user. The row's data is the JSON of the item. */
    @Entity(tableName = "post")
    class Row {
        @PrimaryKey
        @NonNull
        public String id = "";
        public String userId;
        public String json;
    }

    @Query("DELETE FROM post WHERE userId = :userId")
    void deleteForUser(String userId);
}
