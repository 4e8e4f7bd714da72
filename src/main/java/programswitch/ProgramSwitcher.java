/*
 * Resolves a program id to a Program, preferring the cache manager's copy with that id over the
 * admin service's answer, and on success makes it the session's current program. The constructor
 * hands the new instance to the application component so its two @Inject fields get filled.
 */
package programswitch;

import com.weldatra.advodroid.model.Program;

import javax.inject.Inject;

import api.AdminService;
import app.di.AppSession;
import caching.ProgramDataCacheManager;
import core.BaseApplication;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/** Makes a program current by its id: the stored one when the device has it, else the one the server returns. */
public class ProgramSwitcher {
    @Inject
    public AdminService adminService;

    @Inject
    public ProgramDataCacheManager programDataCacheManager;

    public ProgramSwitcher() {
        BaseApplication.getAppComponent().injectProgramSwitcher(this);
    }

    public Single<Program> switchTo(String programId) {
        // The server call is subscribed only when findStored is empty, and the response's first
        // program is taken; AppSession changes only on success.
        return findStored(programId)
                .switchIfEmpty(adminService.programById(programId)
                        .subscribeOn(Schedulers.io())
                        .map(response -> response.getPrograms().get(0)))
                .doOnSuccess(AppSession::setCurrentProgram);
    }

    private io.reactivex.Maybe<Program> findStored(String programId) {
        if (programDataCacheManager.getPrograms() != null) {
            for (Program program : programDataCacheManager.getPrograms()) {
                if (programId.equals(program.getId())) {
                    return io.reactivex.Maybe.just(program);
                }
            }
        }
        return io.reactivex.Maybe.empty();
    }
}
