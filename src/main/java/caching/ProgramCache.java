/*
 * Passes straight through to ContentRepository: loadPrograms returns its Single of all programs
 * and featureFlags its LiveData of flags. Nothing is cached or transformed here, so each
 * loadPrograms call returns a new request from the repository.
 */
package caching;

import androidx.lifecycle.LiveData;

import com.weldatra.advodroid.model.FeatureFlag;
import com.weldatra.advodroid.model.Program;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.program.data.ContentRepository;
import io.reactivex.Single;

/** Reads the stored programs and feature flags for the in-memory caches. */
@Singleton
public class ProgramCache {
    private final ContentRepository contentRepository;

    @Inject
    public ProgramCache(ContentRepository contentRepository) {
        this.contentRepository = contentRepository;
    }

    public Single<? extends List<Program>> loadPrograms() {
        return contentRepository.getAllPrograms();
    }

    public LiveData<? extends List<FeatureFlag>> featureFlags() {
        return contentRepository.getFeatureFlags();
    }
}
