package app.widget

/** Whether a widget takes input; ActionDispatcher kind 5 copies it with a new flag. */
data class WidgetState(val isEnabled: Boolean)
