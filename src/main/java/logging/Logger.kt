/*
 * A single Timber tree serves as the app's logger. It forwards every line to Timber with a
 * one-shot tag, and helpers let Rx streams log their errors through it.
 */
package logging

import app.commons.flighttype.AppLogger
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import timber.log.Timber

/**
 * The app's logger: a tree whose every call goes on to the trees planted in Timber, under its
 * tag when one is set. The fields are the names under which the code reaches it; [instance],
 * [appLogger] and [defaultLogger] are the forwarding AppLogger, [sinks] the trees it forwards to.
 */
object Logger : Tree() {

    /**
     * These four aliases are the same object, exposed to Java as static fields under different
     * names.
     */
    @JvmField val shared: Logger = this
    @JvmField val tree: Logger = this
    @JvmField val DEFAULT: Logger = this
    @JvmField val Companion: Logger = this
    @JvmField val instance = AppLogger(1)
    @JvmField val appLogger: AppLogger = instance
    @JvmField val defaultLogger: AppLogger = instance
    /**
     * The array holds only this object.
     */
    @JvmField val sinks: Array<Tree> = arrayOf(this)

    /**
     * Both overloads go through Timber.Tree's e, which ends in the log override below.
     */
    fun logError(t: Throwable) = e(t)

    fun logError(t: Throwable, message: String) = e(t, message)

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // A tag set through this tree's ThreadLocal wins over the tag passed in; taking it also
        // clears it for the thread.
        val explicitTag = takeTag() ?: tag
        if (explicitTag != null) Timber.tag(explicitTag)
        // The message is passed as an argument to "%s", so a % inside it is never read as a
        // format.
        Timber.log(priority, "%s", message)
    }
}

/** Base of a companion object whose class logs through [log]. */
open class Loggable

val log: Tree get() = Logger

val logger: Tree get() = Logger

/**
 * Logs the same message as subscribeLoggingErrors, for callers that pass their own error handler.
 */
val logDefaultError: (Throwable) -> Unit = { Logger.e(it, "An error occurred while observing") }

/** Subscribes with [onNext] and logs any error instead of letting it reach the Rx error handler. */
fun <T : Any> Observable<T>.subscribeLoggingErrors(onNext: (T) -> Unit): Disposable =
    subscribe({ onNext(it) }, { Logger.e(it, "An error occurred while observing") })
