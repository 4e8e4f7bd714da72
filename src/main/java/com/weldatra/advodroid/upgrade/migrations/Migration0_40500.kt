package com.weldatra.advodroid.upgrade.migrations

import app.di.AppSession
import app.program.data.ContentRepository
import com.weldatra.advodroid.WeldaTraApplication
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import logging.Logger

/**
 * Upgrade to 4.5.0, where programs are kept by identifier: the current program is selected again
 * under its id and identifier so the stored program settings follow it.
 */
class Migration0_40500 {
    @Inject
    lateinit var programsRepository: ContentRepository

    fun migrate() {
        WeldaTraApplication.getAppComponent().injectMigration0_40500(this)
        val programId = AppSession.getProgramId()
        val identifier = AppSession.getProgramKey()
        if (programId.isNullOrEmpty() || identifier.isNullOrEmpty()) return
        programsRepository.updateProgramSettings(programId, identifier).subscribeOn(Schedulers.io()).subscribe({}, Logger::e)
    }

    companion object {
        const val VERSION = 40500
    }
}
