package common

/** The button of a snackbar: its text and what a tap on it does. */
class SnackbarAction(val text: String, val onClick: () -> Unit)
