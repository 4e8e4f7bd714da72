/*
 * Keeps one history entry per program in a private SharedPreferences file. Entries are keyed by
 * the current program's identifier and stored as one newline-joined string. The constructor
 * injects programDataCacheManager before it opens the preferences, and key() needs that field.
 */
package search;

import android.content.Context;
import android.content.SharedPreferences;

import com.weldatra.advodroid.model.Program;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import caching.ProgramDataCacheManager;
import assistant.GraphInjection;

/**
 * The assistant's recent searches of the current program, newest first, at most MAX_ENTRIES.
 */
public class SearchHistoryStore {
    private static final int MAX_ENTRIES = 10;
    private static final String SEPARATOR = "\n";

    @Inject
    public ProgramDataCacheManager programDataCacheManager;

    private final SharedPreferences preferences;

    public SearchHistoryStore(Context context) {
        GraphInjection.injectFromApplication(this);
        preferences = context.getApplicationContext().getSharedPreferences("assistant_search_history", Context.MODE_PRIVATE);
    }

    private String key() {
        Program program = programDataCacheManager.getCurrentProgram();
        return program == null ? "" : String.valueOf(program.getIdentifier());
    }

    public List<String> getSearches() {
        String stored = preferences.getString(key(), "");
        List<String> searches = new ArrayList<>();
        // Splitting an unset value gives a single empty piece. Skipping empty pieces turns that
        // into an empty list.
        for (String search : stored.split(SEPARATOR)) {
            if (!search.isEmpty()) searches.add(search);
        }
        return searches;
    }

    public void add(String query) {
        // Newlines become spaces so one query can't split into two entries on the next read.
        String search = query == null ? "" : query.replace(SEPARATOR, " ").trim();
        if (search.isEmpty()) return;
        List<String> searches = getSearches();
        // Moves the query to the front instead of duplicating it. For example, [a, b, c] plus "b"
        // becomes [b, a, c]. With ten entries already stored, a new query drops the last one.
        searches.remove(search);
        searches.add(0, search);
        while (searches.size() > MAX_ENTRIES) searches.remove(searches.size() - 1);
        // apply() writes in the background; the in-memory preferences update at once.
        preferences.edit().putString(key(), String.join(SEPARATOR, searches)).apply();
    }

    public void clear() {
        preferences.edit().remove(key()).apply();
    }
}
