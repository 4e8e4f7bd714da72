/*
 * Room DAO over two tables: "programs", each stored as JSON with selected and member flags, and
 * "feature_flags", stored as JSON by name. select moves the single selection in one statement, and
 * observeSelected and observeAll re-emit when the table changes. The flag set is replaced by
 * calling clearFlags and then insertFlags; inserting without clearing first would leave flags that
 * are no longer sent.
 */
package dao;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Entity;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.PrimaryKey;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.List;

@Dao
public abstract class ProgramDao {
    /** A program, as the JSON of the program, under its identifier; at most one is selected. */
    @Entity(tableName = "programs")
    public static class Row {
        @PrimaryKey
        @NonNull
        public String identifier = "";
        public String json;
        /**
         * Only select sets this flag, and it leaves at most one row true.
         */
        public boolean selected;
        public boolean member;
    }

    /** A feature flag of the selected program, as the JSON of the flag, under its name. */
    @Entity(tableName = "feature_flags")
    public static class FlagRow {
        @PrimaryKey
        @NonNull
        public String name = "";
        public String json;
    }

    /**
     * Emits null while no program is selected.
     */
    @Query("SELECT * FROM programs WHERE selected = 1 LIMIT 1")
    public abstract LiveData<Row> observeSelected();

    @Query("SELECT * FROM programs")
    public abstract LiveData<List<Row>> observeAll();

    @Query("SELECT * FROM programs")
    public abstract List<Row> all();

    @Query("SELECT * FROM programs WHERE selected = 1")
    public abstract List<Row> selected();

    /**
     * A replaced program takes its selected and member values from the new Row, so the flags
     * stored earlier are lost.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertAll(List<Row> rows);

    /**
     * The comparison evaluates per row to 1 for the match and 0 for every other row, so the old
     * selection is cleared in the same statement. An identifier that matches no row leaves every
     * program unselected.
     */
    @Query("UPDATE programs SET selected = (identifier = :identifier)")
    public abstract void select(String identifier);

    @Query("UPDATE programs SET member = :member WHERE identifier = :identifier")
    public abstract void setMember(String identifier, boolean member);

    @Query("SELECT * FROM feature_flags")
    public abstract LiveData<List<FlagRow>> observeFlags();

    /**
     * Removes every flag, so it must run before insertFlags when the flag set is replaced.
     */
    @Query("DELETE FROM feature_flags")
    public abstract void clearFlags();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertFlags(List<FlagRow> rows);
}
