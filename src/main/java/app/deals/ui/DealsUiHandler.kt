package app.deals.ui

import app.recommendations.items.ActionSource
import app.recommendations.items.EmptyItem
import app.recommendations.items.HeaderItem
import app.recommendations.items.Section
import com.dravarel.discovery.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/** The home sheet's deals section: its "deals for you" header above the empty deals row. */
class DealsUiHandler : ActionSource {
    override fun getAction(): Flow<List<Any?>> = flowOf(
        listOf(HeaderItem(R.string.deals_for_you, null, Section.SUGGESTIONS, 0), EmptyItem(Section.SUGGESTIONS))
    )
}
