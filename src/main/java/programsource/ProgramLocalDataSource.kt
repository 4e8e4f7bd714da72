/*
 * Programs pass through one Gson instance both ways: toRow serialises a Program beside its
 * selected and member flags, and toProgram parses it back. LiveData readers map the DAO's
 * observations, so parsing happens on each emission. The Rx methods wrap blocking DAO calls, so
 * nothing runs until they are subscribed, and then on the subscribing scheduler. storePrograms is
 * the one writer that runs at once on the caller's thread.
 */
package programsource

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.program.repository.ProgramsDataSource
import com.google.gson.Gson
import com.weldatra.advodroid.dataprovider.ApplicationDataBase
import com.weldatra.advodroid.model.FeatureFlag
import com.weldatra.advodroid.model.Program
import com.weldatra.advodroid.model.ProgramData
import dao.ProgramDao
import io.reactivex.Completable
import io.reactivex.Single

/** The programs and feature flags kept in the app database; each program is stored as its JSON under its identifier. */
class ProgramLocalDataSource(dataBase: ApplicationDataBase) : ProgramsDataSource {
    private val dao: ProgramDao = dataBase.getProgramDao()
    private val gson = Gson()

    private fun toProgram(row: ProgramDao.Row): Program = gson.fromJson(row.json, Program::class.java)

    private fun toRow(program: Program, selected: Boolean, member: Boolean) = ProgramDao.Row().apply {
        identifier = program.identifier
        json = gson.toJson(program)
        this.selected = selected
        this.member = member
    }

    override fun getProgramData(): LiveData<ProgramData?> =
        dao.observeSelected().map { row -> row?.let { ProgramData(toProgram(it)) } }

    override fun getProgramInfo(): LiveData<List<Program>> = dao.observeAll().map { rows -> rows.map(::toProgram) }

    override fun findProgramByIdentifier(programIdentifier: String): Completable =
        Completable.fromAction { dao.select(programIdentifier) }

    override fun storePrograms(programsList: List<Program>) {
        // Existing flags are carried over by identifier. For example, if A is stored as selected
        // and member and the list holds A and B, A keeps both flags and B gets false for both.
        val stored = dao.all().associateBy { it.identifier }
        dao.insertAll(programsList.map { program ->
            val old = stored[program.identifier]
            toRow(program, old?.selected ?: false, old?.member ?: false)
        })
    }

    /** The program is stored and becomes the selected one. */
    override fun storeProgram(program: Program): Completable = Completable.fromAction {
        // Only the member flag is kept from the old row, and selected is forced true. select runs
        // after the insert so the new row exists when it is selected.
        val old = dao.all().firstOrNull { it.identifier == program.identifier }
        dao.insertAll(listOf(toRow(program, true, old?.member ?: false)))
        dao.select(program.identifier)
    }

    override fun storeFeatureFlags(featureFlags: List<FeatureFlag?>): Completable = Completable.fromAction {
        // The whole flag set is replaced and null entries are dropped, so a list of f1, null and
        // f2 stores two rows.
        dao.clearFlags()
        dao.insertFlags(featureFlags.filterNotNull().map { flag ->
            ProgramDao.FlagRow().apply {
                name = flag.name
                json = gson.toJson(flag)
            }
        })
    }

    override fun fetchProgramBySlug(programIdSlug: String, refresh: Boolean): Completable =
        findProgramByIdentifier(programIdSlug).andThen(if (refresh) loadPrograms(false).ignoreElement() else Completable.complete())

    override fun getDatabasePrograms(): Single<MutableList<Program>> =
        Single.fromCallable { dao.all().map(::toProgram).toMutableList() }

    override fun getFeatureFlags(): LiveData<MutableList<FeatureFlag?>?> = dao.observeFlags().map { rows ->
        rows.map { row -> gson.fromJson(row.json, FeatureFlag::class.java) }.toMutableList<FeatureFlag?>()
    }

    override fun loadPrograms(selectedOnly: Boolean): Single<MutableList<Program>?> =
        Single.fromCallable { (if (selectedOnly) dao.selected() else dao.all()).map(::toProgram).toMutableList() }

    override fun storeProgramState(programIdentifier: String, isMember: Boolean): Completable =
        Completable.fromAction { dao.setMember(programIdentifier, isMember) }
}
