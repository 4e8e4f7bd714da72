package app.di

/** The launcher's name for the session store. */
typealias UserPreferences = AppSession
