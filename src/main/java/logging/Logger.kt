package logging

import app.commons.flighttype.AppLogger
import timber.log.Timber

/**
 * The app's logger: a tree whose every call goes on to the trees planted in Timber. The fields
 * are the names under which the code reaches it; [instance] and [appLogger] are the forwarding
 * AppLogger.
 */
object Logger : Tree() {

    @JvmField val shared: Logger = this
    @JvmField val tree: Logger = this
    @JvmField val DEFAULT: Logger = this
    @JvmField val Companion: Logger = this
    @JvmField val instance = AppLogger(1)
    @JvmField val appLogger: AppLogger = instance

    fun logError(t: Throwable) = e(t)

    fun logError(t: Throwable, message: String) = e(t, message)

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        Timber.log(priority, "%s", message)
    }
}

/** Base of a companion object whose class logs through [log]. */
open class Loggable

val log: Tree get() = Logger

val logger: Tree get() = Logger

val logDefaultError: (Throwable) -> Unit = { Logger.e(it, "An error occurred while observing") }
