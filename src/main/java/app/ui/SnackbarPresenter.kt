package app.ui

import android.graphics.Typeface
import android.os.Build
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.z2_2
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.SnackbarContentLayout
import com.dravarel.discovery.R
import androidx.core.view.ViewCompat
import com.google.android.material.snackbar.Snackbar

class SnackbarPresenter {

    var currentSnackbar: Snackbar? = null

    fun dismiss() {
        // Dismiss any snackbar still on screen
        currentSnackbar?.dismiss()
        currentSnackbar = null
    }

    fun show(params: SnackbarParams) {
        // Only one snackbar is tracked at a time, so any previous one is dismissed before a new
        // one is built.
        dismiss()

        var v = params.view
        val message = params.text
        val duration = params.duration
        val parent = findSuitableParentForView(v)
        val context = parent.context
        // Snackbar.make inflates the Material content layout when the theme defines both snackbar
        // styles, else the older design layout.
        val snackbar = Snackbar.make(parent, message, duration)

        when (params.severity) {
            SnackbarSeverity.INFO -> {
                snackbar.view.setBackgroundResource(R.drawable.snackbar_background)
            }
            SnackbarSeverity.ERROR -> {
                // The background resource is cleared first so that the solid error colour is not
                // drawn under the default drawable.
                snackbar.view.setBackgroundResource(0)
                snackbar.view.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, R.color.emptyStateBackgroundColor))
            }
        }

        val typeface = params.typeface
        val textView = snackbar.view.findViewById<View>(R.id.snackbar_text) as TextView
        textView.typeface = typeface

        // Add action
        params.action?.let {
            // An empty text hides the button. The click runs the action and then dismisses the
            // snackbar; a visible action also makes accessibility timeouts count the control.
            snackbar.setAction(it.text) { _ -> it.onClick() }

            // Style the action button
            val btn = snackbar.view.findViewById<TextView>(R.id.snackbar_action)
            btn.setBackgroundResource(R.drawable.button_action_snackbar)
            btn.setTextColor(androidx.core.content.ContextCompat.getColor(btn.context, R.color.white))
            btn.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                btn.context.resources.getDimensionPixelSize(R.dimen.text_size_small_dp).toFloat()
            )
            btn.typeface = Typeface.DEFAULT_BOLD
            btn.isAllCaps = true
        }

        // Wait for the snackbar view to be laid out
        val snackbarView = snackbar.view
        // If the view is already attached and needs no layout, its height is read at once;
        // otherwise the work waits for a layout pass.
        if (ViewCompat.isLaidOut(snackbarView) && !snackbarView.isLayoutRequested) {
            snackbarView.height
        } else {
            snackbarView.addOnLayoutChangeListener(z2_2(this, 6))
        }
        // The behaviour and the flag are set before showing, because start hands the snackbar to
        // the manager straight away.
        snackbar.behavior = SnackbarBehavior()
        snackbar.isGestureInsetBottomIgnored = true
        currentSnackbar = snackbar
        // Show Snackbar: the manager shows it at once or after the current one, for its duration
        // (from Android Q on, the accessibility-recommended one).
        snackbar.show()
    }

    /**
     * The walk stops at the first CoordinatorLayout or content frame. Without either, it returns
     * the outermost FrameLayout seen. It throws when there is no FrameLayout at all, including
     * when the view is null.
     */
    private fun findSuitableParentForView(view: View?): ViewGroup {
        // Prefer a CoordinatorLayout, else the content FrameLayout, else the outermost FrameLayout
        var current = view
        var fallback: ViewGroup? = null
        do {
            if (current is CoordinatorLayout) {
                return current
            }
            if (current is FrameLayout) {
                if (current.id == android.R.id.content) {
                    return current
                }
                fallback = current
            }
            if (current != null) {
                val viewParent = current.parent
                current = if (viewParent is View) viewParent else null
            }
        } while (current != null)
        return fallback
            ?: throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
    }
}
