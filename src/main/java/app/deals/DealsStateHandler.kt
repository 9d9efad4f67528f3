package app.deals

import android.content.Context
import app.coroutines.CoroutineDispatchers
import app.discovery.home.DefaultExpandState
import app.information.InformationItemEnabledCheck
import app.recommendations.items.ActionSource
import app.recommendations.items.InformationItem
import app.scheduling.PreferenceDispatchers
import com.dravarel.discovery.R
import deals.InformationVisibilityProvider
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * The home sheet's information card: shown while the sheet has not hidden it and the card is
 * enabled (not dismissed, and on in Remote Config).
 */
class DealsStateHandler(
    private val visibility: InformationVisibilityProvider,
    private val dependencies: PreferenceDispatchers,
    val expandState: DefaultExpandState,
    private val dispatchers: CoroutineDispatchers,
    private val context: Context
) : ActionSource {

    override fun getAction(): Flow<List<Any?>> = visibility.visible.map { shown ->
        if (shown && coroutineScope { InformationItemEnabledCheck(dependencies).isTrue(this) }) {
            listOf(InformationItem(context.getString(R.string.information_title), context.getString(R.string.information_content)))
        } else {
            emptyList()
        }
    }.flowOn(dispatchers.io)
}
