package filtering

import app.di.AppSession
import com.weldatra.advodroid.model.Program
import items.ProgramItem

/** The programs a program list offers: those with an id; after a refresh, the current program is left out. */
object ProgramFilter {
    @JvmStatic
    fun filter(programs: List<Program>, refresh: Boolean): MutableList<ProgramItem?> =
        programs.filter { it.id != null && !(refresh && it.identifier == AppSession.selectedProgramId()) }
            .map { ProgramItem(it) }
            .toMutableList()
}
