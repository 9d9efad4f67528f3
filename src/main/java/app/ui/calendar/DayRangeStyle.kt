/*
 * Lists day cell styles; only IN_RANGE, START and END set padding flags.
 */
package app.ui.calendar

enum class DayRangeStyle(val drawOverLeftPadding: Boolean = false, val drawOverRightPadding: Boolean = false) {
    TODAY,
    SELECTED,
    IN_RANGE(true, true),
    START(false, true),
    END(true, false),
    NORMAL,
    DISABLED
}
