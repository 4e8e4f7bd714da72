package app.util

/** Marks an activity that takes part in the app's start-up routing. */
interface ActivityCallbacks
