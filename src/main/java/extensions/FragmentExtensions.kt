/*
 * Fragment and Activity extensions. The view-scoped properties rest on ViewLifecycleValue, which
 * ties each stored value to the lifecycle of the current view.
 */
package extensions

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.view.ViewPropertyAnimator
import android.view.inputmethod.InputMethodManager
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** Lets the screen draw under the status bar; its layouts keep their own room for it. */
fun Activity.configureWindow() {
    WindowCompat.setDecorFitsSystemWindows(window, false)
}

/** A value that belongs to the fragment's view: it is dropped (a view's animator cancelled, so its end action never runs) when the view is destroyed. */
fun <T> Fragment.viewLifecycleBinding(): ReadWriteProperty<Fragment, T> = ViewLifecycleValue { (it as? ViewPropertyAnimator)?.cancel() }

/** An animator of the fragment's view: it is cancelled and dropped when the view is destroyed. */
fun <T : Animator> Fragment.viewLifecycleAnimator(): ReadWriteProperty<Fragment, T?> = ViewLifecycleValue { it?.cancel() }

/**
 * The hide operator wraps the stream, so callers cannot cast it back to its source type, such as a
 * Subject.
 */
fun <T> Observable<T>.toObservable(): Observable<T> = hide()

/** Hides the soft keyboard from the focused view; does nothing when no view has focus. */
fun Activity.hideKeyboard() {
    val view = currentFocus ?: return
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
}

private class ViewLifecycleValue<T>(private val onClear: (T) -> Unit) : ReadWriteProperty<Fragment, T> {
    private var value: Any? = null
    private var owner: LifecycleOwner? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T = value as T

    @Suppress("UNCHECKED_CAST")
    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        this.value = value
        // Reading viewLifecycleOwner throws while the fragment has no view, so setValue must be
        // called between onCreateView and onDestroyView.
        val viewOwner = thisRef.viewLifecycleOwner
        // There is one observer per view. Setting the value again within the same view only swaps
        // the value, and a new view after recreation gets a fresh observer.
        if (owner !== viewOwner) {
            owner = viewOwner
            viewOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // Clears whatever value is current at destruction, not the one stored when the
                    // observer was registered; a null value reaches onClear too.
                    onClear(this.value as T)
                    this.value = null
                    // This reset lets the next set, on a new view, register a new observer.
                    owner = null
                }
            })
        }
    }
}
