/*
 * Checks the application's database and its wipe methods. setUp stores one program, channels c1
 * for u1 and c2 for u2, cache rows k1 and k2 both for u1, and a files folder for u1. Each test
 * then clears part of this and reads back what remains. Database work goes through read and io,
 * which run the block on the io scheduler and block until it ends.
 */
package com.weldatra.advodroid.dataprovider

import app.di.DaggerAppComponent
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.model.Program
import core.BaseApplication
import dao.ChannelDao
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import programsource.ProgramLocalDataSource
import testing.waitFor
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ApplicationDataBaseTest {
    private lateinit var app: WeldaTraApplication
    private lateinit var programs: ProgramLocalDataSource
    private val db get() = app.dataBase

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication() as WeldaTraApplication
        // The program source is taken from the generated Dagger component, so it writes to the
        // same database as app.dataBase.
        programs = ((app as BaseApplication).generatedComponent() as DaggerAppComponent.ApplicationComponentImpl)
            .programLocalDataSourceProvider.get()
        programs.storeProgram(Program().apply { identifier = "acme"; name = "Acme" }).subscribeOn(Schedulers.io()).blockingAwait()
        io {
            db.channelDao.insertAll(listOf(channel("c1", "u1"), channel("c2", "u2")))
            // Two cache rows, k1 and k2, both for u1, are inserted with a single raw SQL
            // statement.
            db.openHelper.writableDatabase.execSQL("INSERT INTO cache (`key`, userId, value) VALUES (?, ?, ?), (?, ?, ?)",
                arrayOf("k1", "u1", "{}", "k2", "u1", "{}"))
        }
        File(app.filesDir, "users/u1").mkdirs()
    }

    private fun channel(id: String, user: String) = ChannelDao.Row().apply { this.id = id; userId = user; json = "{}" }

    /**
     * Runs the block on the io scheduler and blocks until its result is available.
     */
    private fun <T : Any> read(block: () -> T): T = Single.fromCallable(block).subscribeOn(Schedulers.io()).blockingGet()

    private fun io(block: () -> Unit) = Completable.fromAction(block).subscribeOn(Schedulers.io()).blockingAwait()

    /**
     * Ids of c1 and c2 that still exist, in that order, so a missing row drops out of the list.
     */
    private fun channels() = read { db.channelDao.run { listOfNotNull(find("c1"), find("c2")).map { it.id } } }

    /**
     * All cache keys sorted by key, read through a raw cursor that use closes afterwards.
     */
    private fun cacheKeys() = read {
        db.openHelper.readableDatabase.query("SELECT `key` FROM cache ORDER BY `key`").use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
        }
    }

    @Test
    fun storedProgramReadsBackAsTheSelectedOne() {
        val selected = programs.loadPrograms(true).subscribeOn(Schedulers.io()).blockingGet()!!
        // Read back with true, the result must be exactly the stored program.
        assertEquals(listOf("acme" to "Acme"), selected.map { it.identifier to it.name })
    }

    @Test
    fun userWipeClearsThatUsersRowsAndFilesOnly() {
        app.clearUserData("u1")
        // The files go after the rows, on the same background run.
        waitFor { channels() == listOf("c2") && !File(app.filesDir, "users/u1").exists() }
        // Only u1's rows go: c2 belongs to u2 and stays, both cache rows belonged to u1 and are
        // gone, and the program row is kept.
        assertEquals(emptyList<String>(), cacheKeys())
        assertEquals(1, read { db.programDao.all().size })
    }

    @Test
    fun fullWipeClearsEveryTableAndTheStoredFiles() {
        app.clearLocalData()
        // The files go after the tables, on the same background run.
        waitFor { channels().isEmpty() && read { db.programDao.all().isEmpty() } && !File(app.filesDir, "users").exists() }
    }

    @Test
    fun purgeKeysDropsOnlyTheGivenKeys() {
        // purgeKeys removes k1 alone; k2 and both channels remain.
        io { db.purgeKeys(listOf("k1")) }
        assertEquals(listOf("k2"), cacheKeys())
        assertTrue(channels().size == 2)
    }
}
