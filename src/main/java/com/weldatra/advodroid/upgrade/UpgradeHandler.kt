package com.weldatra.advodroid.upgrade

import android.content.Context
import com.weldatra.advodroid.upgrade.migrations.Migration0_40500
import preferences.AppPreferences

/** Runs, once per upgrade, the data migrations of the versions between the last one run and this one. */
object UpgradeHandler {
    @JvmStatic
    fun upgrade(context: Context) {
        val lastVersion = AppPreferences.getLastVersion()
        if (AppPreferences.isFirstInstall() || lastVersion >= Migration0_40500.VERSION) return
        Migration0_40500().migrate()
    }
}
