package dao;

import androidx.annotation.NonNull;
import androidx.room.Dao;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.Query;

@Dao
public interface RecentDao {
    /** Recently viewed items. The row's data is the JSON of the item. */
    @Entity(tableName = "recent")
    class Row {
        @PrimaryKey
        @NonNull
        public String id = "";
        public String userId;
        public String json;
    }

    @Query("DELETE FROM recent WHERE userId = :userId")
    void deleteForUser(String userId);
}
