/*
 * Forwards every log call to Timber, with several method names for each level that all behave
 * alike.
 */
package logging

import timber.log.Timber

/**
 * The app's logger: a facade over Timber. Lines reach every planted [Tree].
 */
object Logger {

    /**
     * Only subclasses of this Tree can be planted through plant or addTree, and those two do the
     * same thing.
     */
    abstract class Tree : Timber.Tree()

    @JvmStatic fun plant(tree: Tree) = Timber.plant(tree)

    @JvmStatic fun addTree(tree: Tree) = Timber.plant(tree)

    /**
     * Removes every planted tree, so lines go nowhere until one is planted again.
     */
    @JvmStatic fun uprootAll() = Timber.uprootAll()

    /**
     * d, debug and log write at debug level. info and logMessage write at info level, and warn and
     * warning at warning level.
     */
    @JvmStatic fun d(message: String, vararg args: Any?) = Timber.d(message, *args)

    @JvmStatic fun d(t: Throwable?) = Timber.d(t)

    @JvmStatic fun debug(message: String, vararg args: Any?) = Timber.d(message, *args)

    @JvmStatic fun log(message: String, vararg args: Any?) = Timber.d(message, *args)

    @JvmStatic fun info(message: String, vararg args: Any?) = Timber.i(message, *args)

    @JvmStatic fun logMessage(message: String) = Timber.i(message)

    @JvmStatic fun warn(message: String, vararg args: Any?) = Timber.w(message, *args)

    @JvmStatic fun warning(message: String, vararg args: Any?) = Timber.w(message, *args)

    /**
     * error, e, logError, logException and logThrowable all write at error level. The message
     * overloads pass their format arguments on to Timber.
     */
    @JvmStatic fun error(message: String, vararg args: Any?) = Timber.e(message, *args)

    @JvmStatic fun error(t: Throwable, message: String, vararg args: Any?) = Timber.e(t, message, *args)

    @JvmStatic fun error(t: Throwable) = Timber.e(t)

    @JvmStatic fun e(t: Throwable) = Timber.e(t)

    @JvmStatic fun logError(message: String) = Timber.e(message)

    @JvmStatic fun logError(t: Throwable) = Timber.e(t)

    @JvmStatic fun logException(t: Throwable) = Timber.e(t)

    @JvmStatic fun logThrowable(t: Throwable) = Timber.e(t)
}
