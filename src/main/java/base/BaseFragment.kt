/*
 * Injects each fragment at attach time from the nearest injector-providing host and optionally
 * inflates a fixed layout. The injector a fragment holds after injection is what its child
 * fragments get back when they walk up to it.
 */
package base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.runtime.GetFirebaseData
import core.Injector

/**
 * Base of the app's fragments. It is injected, on attach, by the injector of its closest host (a
 * parent fragment, else the activity, else the application), and hands out its own injector to the
 * fragments it holds.
 */
abstract class BaseFragment : Fragment(), GetFirebaseData {

    lateinit var dispatchingInjector: Injector

    /** A layout that onCreateView inflates, or 0 for none. */
    open val contentLayoutId: Int = 0

    open fun isMapScreen(): Boolean = false

    /**
     * dispatchingInjector is lateinit, so a child asking before this fragment was injected gets
     * UninitializedPropertyAccessException.
     */
    override fun getComponent(): Injector = dispatchingInjector

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach means the fields are already set when the framework's
        // attach work and every later callback run.
        injectorHost().component.inject(this)
        super.onAttach(context)
    }

    /**
     * The nearest ancestor wins. For example, in activity, then A, then B, then this fragment,
     * with only A implementing GetFirebaseData, B is skipped and A is returned.
     */
    private fun injectorHost(): GetFirebaseData {
        var parent = parentFragment
        while (parent != null) {
            if (parent is GetFirebaseData) return parent
            parent = parent.parentFragment
        }
        val activity = requireActivity()
        // requireActivity throws IllegalStateException when there is no activity, and the cast
        // throws when neither the activity nor the application implements GetFirebaseData.
        return activity as? GetFirebaseData ?: activity.application as GetFirebaseData
    }

    /**
     * A zero id leaves subclasses to build their own view, and null means no view. attachToRoot is
     * false because the fragment manager adds the view to the container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        if (contentLayoutId != 0) inflater.inflate(contentLayoutId, container, false) else null
}
