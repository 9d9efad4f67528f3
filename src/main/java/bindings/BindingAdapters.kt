/*
 * Declares an abstract DAO whose suspend methods run list transactions and read price alerts. Its
 * companion keeps one shared SingletonFactory and turns a BackTarget into a lower-case event name.
 */
package bindings

import app.history.PriceAlertsEntity
import app.miretor.BackTarget

/**
 * Under this name, the price alerts DAO of the local database, which PriceAlertDao implements the
 * way Room does.
 */
abstract class BindingAdapters {
    /**
     * As suspend functions these must be called from a coroutine, and what they return is left to
     * the implementation.
     */
    abstract suspend fun runListTransaction(list: List<*>): Any?

    abstract suspend fun runInTransaction(list: List<*>): Any?

    abstract suspend fun getPriceAlerts(): List<PriceAlertsEntity>

    /**
     * lowercase() with no locale uses the invariant one, so a target named SETTINGS yields
     * settings on every device.
     */
    companion object {
        /** The provider of the filtered airport search the airport list's injector hands on. */
        @JvmField
        val factory = app.analytics.SingletonFactory(19)

        /** The analytics name of a screen the flights screen came back from, e.g. "settings". */
        @JvmStatic
        fun eventName(target: BackTarget): String = target.name.lowercase()
    }
}
