package dao;

import androidx.annotation.NonNull;
import androidx.room.Dao;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.Query;

@Dao
public interface SettingsDao {
    /** Per-user settings. The row's data is the JSON of the item. */
    @Entity(tableName = "settings")
    class Row {
        @PrimaryKey
        @NonNull
        public String id = "";
        public String userId;
        public String json;
    }

    @Query("DELETE FROM settings WHERE userId = :userId")
    void deleteForUser(String userId);
}
