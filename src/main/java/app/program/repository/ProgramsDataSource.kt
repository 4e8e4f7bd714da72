package app.program.repository

import androidx.lifecycle.LiveData
import com.weldatra.advodroid.model.FeatureFlag
import com.weldatra.advodroid.model.Program
import com.weldatra.advodroid.model.ProgramData
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The programs and feature flags kept on the device.
 */
interface ProgramsDataSource {
    /** The selected program. */
    fun getProgramData(): LiveData<ProgramData?>

    /** Every stored program. */
    fun getProgramInfo(): LiveData<List<Program>>

    /** Makes the stored program with this identifier the selected one. */
    fun findProgramByIdentifier(programIdentifier: String): Completable

    fun storePrograms(programsList: List<Program>)

    fun storeFeatureFlags(featureFlags: List<FeatureFlag?>): Completable

    fun storeProgram(program: Program): Completable

    /** Makes the stored program with this id+slug key the selected one; with refresh the stored programs are re-read. */
    fun fetchProgramBySlug(programIdSlug: String, refresh: Boolean): Completable

    fun getDatabasePrograms(): Single<MutableList<Program>>

    fun getFeatureFlags(): LiveData<MutableList<FeatureFlag?>?>

    /** Reads the stored programs; with selectedOnly only the selected one. */
    fun loadPrograms(selectedOnly: Boolean): Single<MutableList<Program>?>

    fun storeProgramState(programIdentifier: String, isMember: Boolean): Completable
}
