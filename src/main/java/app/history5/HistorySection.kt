/*
 * Three date sections, each holding the string resource of its title. Declaration order sets the
 * ordinals.
 */
package app.history5

import androidx.annotation.StringRes
import com.dravarel.discovery.R

/** The date sections of the history list, newest first; [label] is the section's title. */
enum class HistorySection(@StringRes val label: Int) {
    THIS_WEEK(R.string.history_this_week),
    LAST_WEEK(R.string.history_last_week),
    PREVIOUS(R.string.history_previous)
}
