package app.program.repository;

import androidx.lifecycle.LiveData;

import com.weldatra.advodroid.model.FeatureFlag;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.model.ProgramData;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * The programs and feature flags kept on the device. In Java, so that Kotlin callers read the program lists with
 * either nullability.
 */
public interface ProgramsDataSource {
    /** The selected program. */
    LiveData<ProgramData> getProgramData();

    /** Every stored program. */
    LiveData<List<Program>> getProgramInfo();

    /** Makes the stored program with this identifier the selected one. */
    Completable findProgramByIdentifier(String programIdentifier);

    void storePrograms(List<Program> programsList);

    Completable storeFeatureFlags(List<FeatureFlag> featureFlags);

    Completable storeProgram(Program program);

    /** Makes the stored program with this id+slug key the selected one; with refresh the stored programs are re-read. */
    Completable fetchProgramBySlug(String programIdSlug, boolean refresh);

    Single<List<Program>> getDatabasePrograms();

    LiveData<List<FeatureFlag>> getFeatureFlags();

    /** Reads the stored programs; with selectedOnly only the selected one. */
    Single<List<Program>> loadPrograms(boolean selectedOnly);

    Completable storeProgramState(String programIdentifier, boolean isMember);
}
