/*
 * Keeps the current program as a MediatorLiveData fed from a stored source, plus a copied list of
 * all programs and an opaque program-info LiveData. getProgram looks up by identifier in the
 * current program first and then in the list. The remaining getters read feature flags or
 * AppSession on each call and hold no state.
 */
package caching;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.submitcontent.ContentType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.di.AppSession;
import app.features.FeatureFlags;

/**
 * The programs in memory: the stored programs and the current program as the database reports it, plus the
 * program-level settings read from them.
 */
@Singleton
public class ProgramDataCacheManager {
    /**
     * MediatorLiveData follows its sources only while it has active observers, so
     * getCurrentProgram reflects the stored program only while something observes
     * getProgramLiveData.
     */
    private final MediatorLiveData<Program> programLiveData = new MediatorLiveData<>();
    private LiveData<?> programInfoLiveData;
    private volatile List<Program> programs;

    @Inject
    public ProgramDataCacheManager() {
    }

    /** The current program as stored; followed from the main thread. */
    public void setProgramLiveData(LiveData<Program> source) {
        // addSource and setValue must run on the main thread; off that thread this is posted, so
        // the new source is not followed until the main looper runs it.
        onMainThread(() -> programLiveData.addSource(source, programLiveData::setValue));
    }

    public LiveData<Program> getProgramLiveData() {
        return programLiveData;
    }

    public void setProgramInfoLiveData(LiveData<?> programInfoLiveData) {
        this.programInfoLiveData = programInfoLiveData;
    }

    public LiveData<?> getProgramInfoLiveData() {
        return programInfoLiveData;
    }

    public Program getCurrentProgram() {
        return programLiveData.getValue();
    }

    public List<Program> getPrograms() {
        return programs;
    }

    public void setPrograms(List<Program> programs) {
        // Copies into a new list so later changes to the caller's list are not seen; null stays
        // null.
        this.programs = programs == null ? null : Collections.unmodifiableList(new ArrayList<>(programs));
    }

    /** The program stored under that key (its identifier), or null. */
    public Program getProgram(String key) {
        // A null key returns null at once instead of matching a program with a null identifier.
        if (key == null) {
            return null;
        }
        // The current program is checked first, so a key matching it returns that instance even if
        // the list holds another with the same identifier.
        Program current = getCurrentProgram();
        if (current != null && key.equals(current.getIdentifier())) {
            return current;
        }
        // Reads the volatile field once so a concurrent setPrograms cannot swap the list mid-loop;
        // the first match wins if identifiers repeat.
        List<Program> list = programs;
        if (list != null) {
            for (Program program : list) {
                if (key.equals(program.getIdentifier())) {
                    return program;
                }
            }
        }
        return null;
    }

    /** The content types a feed shows when none are chosen, comma separated. */
    public String defaultContentTypes() {
        // Joins every ContentType's name in enum order with commas and no spaces: for types named
        // A and B this returns "A,B".
        StringBuilder types = new StringBuilder();
        for (ContentType type : ContentType.values()) {
            if (types.length() > 0) {
                types.append(',');
            }
            types.append(type.getTypeName());
        }
        return types.toString();
    }

    public String getBaseUrl() {
        return AppSession.getBaseUrl();
    }

    /**
     * True only once the mediator holds a non-null program.
     */
    public boolean isLoaded() {
        return getCurrentProgram() != null;
    }

    public boolean isCommentsEnabled() {
        return FeatureFlags.instance().isEnabled(FeatureFlags.COMMENTS);
    }

    public boolean isTranslatableEnabled() {
        return FeatureFlags.instance().isEnabled(FeatureFlags.TRANSLATION);
    }

    public boolean isSharableEnabled() {
        return FeatureFlags.instance().isEnabled(FeatureFlags.SHARING);
    }

    private static void onMainThread(Runnable action) {
        // On the main looper the action runs at once; otherwise a new Handler posts it to the main
        // thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            new Handler(Looper.getMainLooper()).post(action);
        }
    }
}
