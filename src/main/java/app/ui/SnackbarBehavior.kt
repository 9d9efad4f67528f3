package app.ui

import com.google.android.material.snackbar.BaseTransientBottomBar

/** The snackbars' swipe-to-dismiss behaviour inside a CoordinatorLayout. */
class SnackbarBehavior : BaseTransientBottomBar.Behavior()
