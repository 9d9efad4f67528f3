/*
 * Handles a tap on a currency row. The position is looked up in the view model's current currency
 * list, and a found code is tracked as selected and sent back through navigation.
 */
package app.settings

import app.analytics.UserAction
import app.nav.flights.SearchNavigationEvent
import app.settings2.CurrencyResult
import kc.CurrencyOption
import viewmodel.CurrencyCodesViewModel

class CurrencySelectionAdapter(private val viewModel: CurrencyCodesViewModel) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // A null list, an out-of-range position or a missing currency all give null, and the tap
        // then does nothing.
        val code = ((viewModel.currencyCodes.value as List<*>?)?.getOrNull(position) as CurrencyOption?)?.currency?.code
        if (code != null) {
            viewModel.currencyRepository.trackSelection(UserAction.SELECTED)
            viewModel.navigator.navigate(SearchNavigationEvent(CurrencyResult(code)))
        }
    }
}
