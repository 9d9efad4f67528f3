/*
 * A lasting value, where ChartsExpanded and ChartsCollapsed are one-off signals.
 */
package app.flightitem

/** Whether the deal cards' bottom sheet is expanded or collapsed. */
enum class FragmentState {
    SHOWN,
    COLLAPSED
}
