/*
 * Repository that sends program storage and lookups to a local data source and remote reads to a
 * remote ProgramRepository, putting several Rx chains on the io scheduler. Construction binds the
 * cache manager to the local source's program LiveData, mapped to its program or null, and to its
 * program-info LiveData. fetchRemotePrograms chains the remote fetch, a local store, a database
 * reload picked by refresh, and filtering, then delivers on the main thread. findProgram writes
 * the id and identifier to StateManager before returning the lookup.
 */
package app.program.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.map
import app.program.repository.ProgramRepository
import app.program.repository.ProgramsDataSource
import caching.ProgramDataCacheManager
import com.weldatra.advodroid.model.ConsolidatedProgramData
import com.weldatra.advodroid.model.FeatureFlag
import com.weldatra.advodroid.model.Program
import com.weldatra.advodroid.model.ProgramData
import filtering.ProgramFilter
import items.ProgramItem
import javax.inject.Inject
import javax.inject.Singleton
import session.StateManager
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Implementation of the Program Repo.
 * This class is responsible for either reading or storing the data on/to database or from api
 */
@Singleton
class ProgramRepositoryImpl
@Inject
constructor(
    private val mRemoteProgramsDataSource: ProgramRepository,
    private val mProgramsDataSource: ProgramsDataSource,
    private val mProgramDataCacheManager: ProgramDataCacheManager
) : ContentRepository {

    // Runs once per instance at construction, so the cache manager is bound before any repository
    // method can be called.
    init {
        // Mapping the database object to cached object
        mProgramDataCacheManager
            .setProgramLiveData(
                mProgramsDataSource.getProgramData().map { data: ProgramData? -> data?.program }
            )
        mProgramDataCacheManager.setProgramInfoLiveData(mProgramsDataSource.getProgramInfo())
    }

    /**
     * Stores the program id and identifier and finds the program by its identifier
     */
    override fun findProgram(programId: String, programIdentifier: String): Completable {
        // These writes happen when findProgram is called, not on subscription, so StateManager
        // changes even if the returned Completable is never subscribed.
        StateManager.setProgramId(programId)
        StateManager.setProgramIdentifier(programIdentifier)

        return mProgramsDataSource.findProgramByIdentifier(programIdentifier).subscribeOn(Schedulers.io())
    }

    // Runs synchronously on the caller's thread; storeProgramsCompletable wraps this call to defer
    // it onto io.
    override fun storePrograms(programsList: List<Program>) {
        mProgramsDataSource.storePrograms(programsList)
    }

    // Unlike storeProgram, no scheduler is applied here; the data source's Completable is returned
    // as is.
    override fun storeFeatureFlags(featureFlags: List<FeatureFlag?>): Completable {
        return mProgramsDataSource.storeFeatureFlags(featureFlags)
    }

    override fun storeProgram(program: Program): Completable {
        return mProgramsDataSource.storeProgram(program).subscribeOn(Schedulers.io())
    }

    override fun fetchProgramBySlug(programIdSlug: String, refresh: Boolean): Completable {
        return mProgramsDataSource.fetchProgramBySlug(programIdSlug, refresh)
    }

    override fun getAllPrograms(): Single<MutableList<Program>> {
        return mProgramsDataSource.getDatabasePrograms().subscribeOn(Schedulers.io())
    }

    override fun getFeatureFlags(): LiveData<MutableList<FeatureFlag?>?> {
        return mProgramsDataSource.getFeatureFlags()
    }

    override fun saveProgramState(programIdentifier: String, isMember: Boolean): Completable {
        return mProgramsDataSource.storeProgramState(programIdentifier, isMember)
    }

    override fun getConsolidatedProgramData(): Single<ConsolidatedProgramData> {
        return mRemoteProgramsDataSource.getConsolidatedProgramData()
    }

    /**
     * Fetches the programs from the API, stores them and loads them back from the database
     */
    fun fetchRemotePrograms(programReplayData: Array<String>, lifecycle: LifecycleOwner?, refresh: Boolean): Single<MutableList<ProgramItem?>?> {
        // andThen starts the database reload only after the store completes, and a store error
        // ends the chain before any reload. Flattening and toList then collect the loaded programs
        // into one list, which is empty if none were loaded.
        return mRemoteProgramsDataSource
            .getPrograms(programReplayData, lifecycle)
            .flatMap { programs ->
                storeProgramsCompletable(programs).andThen(getProgramsSource(refresh))
            }
            .flatMapObservable {
                Observable.fromIterable(it)
            }
            .toList()
            .map {
                // The collected list and the same refresh flag go to ProgramFilter, whose result
                // becomes the Single's value.
                ProgramFilter.filter(it, refresh)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Picks the database query for the programs depending on refresh
     */
    fun getProgramsSource(refresh: Boolean): Single<MutableList<Program>?> {
        // With refresh true this calls loadPrograms(false); with false it reads
        // getDatabasePrograms, the same source getAllPrograms uses.
        return (if (refresh) this.mProgramsDataSource.loadPrograms(false) else this.mProgramsDataSource.getDatabasePrograms()).subscribeOn(Schedulers.io())
    }

    fun storeProgramsCompletable(programsList: List<Program>): Completable {
        // fromAction defers the store until subscription, so in fetchRemotePrograms it runs only
        // after the remote list arrives; completion is signalled on the main thread.
        return Completable.fromAction { this.storePrograms(programsList) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
