package ui

import android.view.View
import app.error.BaseError
import app.ui.SnackbarParams
import app.ui.SnackbarSeverity

/** An error snackbar over the given view, with the error's message. */
fun createSnackbar(error: BaseError, view: View): SnackbarParams =
    SnackbarParams(SnackbarSeverity.ERROR, view, error.message.orEmpty())
