package bindings

import app.history.PriceAlertsEntity

/**
 * Under this name, the price alerts DAO of the local database, which PriceAlertDao implements the
 * way Room does.
 */
abstract class BindingAdapters {
    abstract suspend fun runListTransaction(list: List<*>): Any?

    abstract suspend fun runInTransaction(list: List<*>): Any?

    abstract suspend fun getPriceAlerts(): List<PriceAlertsEntity>
}
