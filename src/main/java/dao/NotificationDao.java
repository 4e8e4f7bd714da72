/*
 * Room DAO for the "notification" table, one JSON item per id, tagged with the owning userId. Its
 * only statement removes every row belonging to one user.
 */
package dao;

import androidx.annotation.NonNull;
import androidx.room.Dao;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.Query;

@Dao
public interface NotificationDao {
    /** Notifications. The row's data is the JSON of the item. */
    @Entity(tableName = "notification")
    class Row {
        @PrimaryKey
        @NonNull
        public String id = "";
        public String userId;
        public String json;
    }

    @Query("DELETE FROM notification WHERE userId = :userId")
    void deleteForUser(String userId);
}
