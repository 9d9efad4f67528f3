/*
 * Supplies the recent-searches home item as a flow. History is requested from the source with
 * argument 4 and wrapped into SearchHistoryItem5.Internal entries, with price-alert flags cleared
 * when price alerts are off. items() emits an empty list first, then each update, and replaces any
 * failure with a logged empty list, all on the IO dispatcher. getAction() unwraps the entries and
 * passes them to FlowTransformer along with 3 and this repository.
 */
package app.history5

import app.firebase.ChartState as PriceAlertsEnabled
import app.recommendations.items.ActionSource
import app.coroutines.CoroutineDispatchers
import app.deals.state.FlowTransformer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform
import logging.Logger
import app.history3.SearchHistoryRepository as SearchHistorySource

class SearchHistoryRepository(private val source: SearchHistorySource,
                              private val dispatchers: CoroutineDispatchers,
                              val isPriceAlertsEnabled: PriceAlertsEnabled) : ActionSource {

    private suspend fun observe(): Flow<List<SearchHistoryItem5>> {
        return source.observeHistory(4).transform {
            // The flag is checked for each list the source emits, so a change takes effect on the
            // next source update.
            if (isPriceAlertsEnabled())
                emit(it.map { history -> SearchHistoryItem5.Internal(history) })
            else
                emit(it.map { history -> SearchHistoryItem5.Internal(history.copy(isPriceAlert = false)) })
        }

    }

    /** The home sheet's recent searches, under their header, from the latest searches. */
    override fun getAction(): Flow<Any?> =
        FlowTransformer(3, items().map { list -> list.map { (it as SearchHistoryItem5.Internal).history } }, this)

    private fun items(): Flow<List<SearchHistoryItem5>> =
        flow {
            // This first empty emission gives collectors a value before the source answers.
            emit(emptyList())
            observe().collect { emit(it) }
        }.catch {
            Logger.d(it, "Error due to emitting new histories home items")
            emit(emptyList())
        }.flowOn(dispatchers.io)

}
