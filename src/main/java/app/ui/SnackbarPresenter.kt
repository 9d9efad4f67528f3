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
import f1.i0_2
import k5.n_2
import k5.o_2
import k5.p_2

class SnackbarPresenter {

    var currentSnackbar: n_2? = null

    fun dismiss() {
        // Dismiss any snackbar still on screen
        currentSnackbar?.a(3)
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
        val inflater = LayoutInflater.from(context)

        // Styled attributes are read by index: 0 is the action button style and 1 is the message
        // text style, with -1 meaning the theme does not define it.
        var ta = context.obtainStyledAttributes(n_2.D)
        val snackbarButtonStyleResId = ta.getResourceId(0, -1)
        val snackbarTextViewStyleResId = ta.getResourceId(1, -1)
        ta.recycle()

        // The Material layout is used only when the theme defines both styles; if either is
        // missing, the older design layout is inflated instead.
        val contentViewLayoutResId = if (snackbarButtonStyleResId != -1 && snackbarTextViewStyleResId != -1) {
            R.layout.mtrl_layout_snackbar_include
        } else {
            R.layout.design_layout_snackbar_include
        }

        val contentLayout =
            inflater.inflate(contentViewLayoutResId, parent, false) as SnackbarContentLayout

        val snackbar = n_2(context, parent, contentLayout, contentLayout)
        (snackbar.i.getChildAt(0) as SnackbarContentLayout).messageView.text = message
        snackbar.k = duration

        when (params.severity) {
            SnackbarSeverity.INFO -> {
                snackbar.i.setBackgroundResource(R.drawable.snackbar_background)
            }
            SnackbarSeverity.ERROR -> {
                // The background resource is cleared first so that the solid error colour is not
                // drawn under the default drawable.
                snackbar.i.setBackgroundResource(0)
                snackbar.i.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, R.color.emptyStateBackgroundColor))
            }
        }

        val typeface = params.typeface
        val textView = snackbar.i.findViewById<View>(R.id.snackbar_text) as TextView
        textView.typeface = typeface

        // Add action
        params.action?.let {
            val buttonTextIsAvailable = !TextUtils.isEmpty(it.text)
            val buttonOnClickListner = View.OnClickListener { _ ->
                it.onClick()
            }
            (snackbar.i.getChildAt(0) as SnackbarContentLayout).actionView.let { actionView ->
                if (buttonTextIsAvailable) {
                    // This flag records whether the snackbar has a visible action. It later
                    // decides whether accessibility timeouts count interactive controls.
                    snackbar.C = true
                    actionView.visibility = View.VISIBLE
                    actionView.text = it.text
                    // The click goes through a wrapper built with the snackbar, so the caller's
                    // listener is not attached to the button directly.
                    actionView.setOnClickListener(k5.m_2(0, snackbar, buttonOnClickListner))
                } else {
                    actionView.visibility = View.GONE
                    actionView.setOnClickListener(null)
                    snackbar.C = false
                }
            }

            // Style the action button
            val btn = snackbar.i.findViewById<TextView>(R.id.snackbar_action)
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
        val snackbarView = snackbar.i
        // If the view is already attached and needs no layout, its height is read at once;
        // otherwise the work waits for a layout pass.
        if (i0_2.c(snackbarView) && !snackbarView.isLayoutRequested) {
            snackbarView.height
        } else {
            snackbarView.addOnLayoutChangeListener(z2_2(this, 6))
        }
        // The behaviour and the flag are set before showing, because start hands the snackbar to
        // the manager straight away.
        snackbar.t = SnackbarBehavior()
        snackbar.l = true
        currentSnackbar = snackbar
        // Show Snackbar
        start(p_2.b(), snackbar)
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

    private fun start(manager: p_2, snackbar: n_2) {
        // Resolve the timeout, taking the accessibility settings into account
        var duration = snackbar.k
        // An indefinite duration is kept as it is, and accessibility settings never shorten or
        // stretch it.
        if (duration != INDEFINITE_DURATION) {
            val accessibilityManager = snackbar.B
            // From Android Q on, the system recommends a timeout based on text, icons and, when
            // there is an action, controls.
            duration = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val flags: Int = AccessibilityManager.FLAG_CONTENT_TEXT or
                        ((if (snackbar.C) AccessibilityManager.FLAG_CONTENT_CONTROLS else 0) or
                                AccessibilityManager.FLAG_CONTENT_ICONS)
                accessibilityManager.getRecommendedTimeoutMillis(duration, flags)
            } else if (snackbar.C && accessibilityManager.isTouchExplorationEnabled) {
                INDEFINITE_DURATION
            } else {
                duration
            }
        }
        val callback = snackbar.v
        // All access to the current and next records happens under the manager's lock.
        synchronized(manager.a) {
            // If this callback is already the one showing, only its duration changes and its
            // pending timeout is rescheduled; no new record is queued.
            if (manager.c(callback)) {
                // Already showing: update the duration and reschedule the timeout
                val current = manager.c
                current.b = duration
                manager.b.removeCallbacksAndMessages(current)
                manager.d(manager.c)
                return
            }
            val next = manager.d
            // The queued record is reused only when it refers to this same callback instance.
            if (next != null && callback != null && next.a.get() === callback) {
                manager.d.b = duration
            } else {
                // Make a new record
                manager.d = o_2(duration, callback)
            }
            // If a current snackbar exists and the request to hide it is accepted, the next one
            // shows after that; otherwise the next record is shown right away.
            if (manager.c != null && manager.a(manager.c, 4)) {
                return
            }
            manager.c = null
            manager.e()
        }
    }

    companion object {
        private const val INDEFINITE_DURATION = -2
    }
}
