/*
 * Builds untyped one-argument callbacks for the history fragment. An integer picks what the
 * argument is used for: choosing a spacing decoration for a view holder, filling the history
 * adapter with a list, or being wrapped as an Int in a HistoryClick sent to the view model.
 */
package app.history5

import app.divider.NoDecoration
import app.divider.PaddingDecoration
import app.divider.BottomInset
import app.history4.HistoryClick
import binding.BindingAdapters
import com.dravarel.discovery.R
import com.dravarel.discovery.searchhistory.ui.HistoryFragment

/**
 * The type is read inside the lambda on each call, not when the lambda is built. Any value other
 * than 0 or 1, negatives included, falls to the click branch.
 */
internal fun HistoryFragment.callback(type: Int, fragment: HistoryFragment): Function1<Any?, Any?> {
    return { any ->
        when (type) {
            0 -> itemDecoration(any, fragment)
            1 -> showHistory(any, fragment)
            else -> onHistoryItemClicked(any, fragment)
        }
    }
}

// Picks the spacing decoration that matches the view holder type
private fun itemDecoration(any: Any?, self: HistoryFragment): Any? {
    val context = self.requireContext()
    return when (any) {
        is HistoryEntryViewHolder -> BottomInset(
            BindingAdapters.getDimenPixelSize(context, R.dimen.margin_small)
        )
        is HistoryHeaderViewHolder -> PaddingDecoration(
            BindingAdapters.getDimenPixelSize(context, R.dimen.margin_large)
        )
        else -> NoDecoration.EMPTY
    }
}

private fun showHistory(any: Any?, self: HistoryFragment): Any? {
    // The argument must be a List, or the cast throws ClassCastException before the adapter is
    // touched.
    self.historyAdapter.setItems(any as List<*>)
    // Returns Unit so this branch still yields a value for the lambda's Any? result.
    return Unit
}

/**
 * A null or non-Int argument makes the cast throw before anything is dispatched.
 */
private fun onHistoryItemClicked(any: Any?, self: HistoryFragment): Unit = self.viewModel.dispatch(HistoryClick((any as Int)))
