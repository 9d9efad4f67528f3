package app.ui

import android.graphics.Typeface
import android.view.View
import common.SnackbarAction

/** Whether a snackbar informs (the default background) or reports an error (the error colour). */
enum class SnackbarSeverity { INFO, ERROR }

/**
 * What SnackbarPresenter shows: over [view], the [text] for [duration] ms (-1 short, -2 until
 * dismissed), in [typeface], with an optional [action] button.
 */
data class SnackbarParams(
    val severity: SnackbarSeverity = SnackbarSeverity.INFO,
    val view: View,
    val text: CharSequence,
    val duration: Int = -1,
    val typeface: Typeface? = null,
    val action: SnackbarAction? = null,
)
