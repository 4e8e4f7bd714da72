package dao;

import androidx.annotation.NonNull;
import androidx.room.Dao;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.Query;

@Dao
public interface DownloadDao {
    /** A downloaded file: its source URL and local path. */
    @Entity(tableName = "download")
    class Row {
        @PrimaryKey
        @NonNull
        public String url = "";
        public String path;
    }

    @Query("DELETE FROM download")
    void clearAll();
}
