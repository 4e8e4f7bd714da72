package app.program.data

import androidx.lifecycle.LiveData
import com.weldatra.advodroid.model.ConsolidatedProgramData
import com.weldatra.advodroid.model.FeatureFlag
import com.weldatra.advodroid.model.Program
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Programs of the signed-in user: the stored programs and feature flags, and the consolidated
 * program data from the server. The save/load/select names are the callers' words for the stores.
 */
interface ContentRepository {
    fun findProgram(programId: String, programIdentifier: String): Completable

    fun storePrograms(programsList: List<Program>)

    fun storeFeatureFlags(featureFlags: List<FeatureFlag?>): Completable

    fun storeProgram(program: Program): Completable

    fun fetchProgramBySlug(programIdSlug: String, refresh: Boolean): Completable

    fun getAllPrograms(): Single<MutableList<Program>>

    fun getFeatureFlags(): LiveData<MutableList<FeatureFlag?>?>

    fun getConsolidatedProgramData(): Single<ConsolidatedProgramData>

    /** Records whether the user is a member of the program with this identifier. */
    fun saveProgramState(programIdentifier: String, isMember: Boolean): Completable

    fun loadProgram(program: Program): Completable = storeProgram(program)

    fun saveProgram(program: Program): Completable = storeProgram(program)

    fun saveFeatureFlags(featureFlags: List<FeatureFlag?>): Completable = storeFeatureFlags(featureFlags)

    fun observeConsolidatedProgramData(): Single<ConsolidatedProgramData> = getConsolidatedProgramData()

    fun selectProgram(programId: String, programIdentifier: String): Completable = findProgram(programId, programIdentifier)

    fun updateProgramSettings(programId: String, programIdentifier: String): Completable = findProgram(programId, programIdentifier)

    fun getPrograms(): Single<MutableList<Program>> = getAllPrograms()
}
