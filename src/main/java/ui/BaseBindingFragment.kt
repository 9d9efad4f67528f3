package ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import base.BaseFragment
import app.binding.FragmentBindingDelegate
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import logging.Loggable
import logging.log
import bd.withSchedulers
import timber.log.Timber
import app.widget.ScreenFractionLayout

abstract class BaseBindingFragment : BaseFragment() {

    /**
     * Each set is cleared at the matching lifecycle callback: pause, stop, view destruction or
     * fragment destruction. Clearing leaves the set usable for later additions.
     */
    val pauseDisposables: CompositeDisposable = CompositeDisposable()
    private val stopDisposables: CompositeDisposable = CompositeDisposable()
    val viewDisposables: CompositeDisposable = CompositeDisposable()
    private val destroyDisposables: CompositeDisposable = CompositeDisposable()

    /** Disposables cleared when the view is destroyed. */
    val disposables: CompositeDisposable = viewDisposables

    @get:LayoutRes
    abstract val layoutId: Int

    /**
     * The delegate inflates the binding from layoutId with attachToParent false; onCreateView then adds its
     * root to a ScreenFractionLayout wrapper.
     */
    val dataBinding: ViewDataBinding by FragmentBindingDelegate { layoutId }

    /** The binding as a screen types it; a screen may override it with its own binding class. */
    open val binding: ViewDataBinding get() = dataBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        log.debug("%s created", javaClass.simpleName)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        log.debug("%s view created", javaClass.simpleName)

        // The returned view is the wrapper, not binding.root, so the fragment's view is one level
        // above the inflated layout.
        return ScreenFractionLayout(requireContext()).apply {
            addView(dataBinding.root)
        }
    }

    override fun onDestroy() {
        log.debug("%s destroyed", javaClass.simpleName)

        destroyDisposables.clear()

        super.onDestroy()
    }

    override fun onDestroyView() {
        log.debug("%s view destroyed", javaClass.simpleName)

        viewDisposables.clear()

        super.onDestroyView()
    }

    /**
     * Final, so subclasses cannot skip clearing pauseDisposables before the superclass pause runs.
     */
    final override fun onPause() {
        pauseDisposables.clear()

        super.onPause()
    }

    override fun onStart() {
        log.debug("%s started", javaClass.simpleName)

        super.onStart()
    }

    override fun onStop() {
        log.debug("%s stopped", javaClass.simpleName)

        stopDisposables.clear()

        super.onStop()
    }

    companion object : Loggable()

    /**
     * Errors are logged rather than rethrown, so a failing stream ends quietly instead of
     * crashing. The subscription is added to disposables and ends with the view.
     */
    protected fun <T : Any> Observable<T>.subscribeLogged(
        action: (T) -> Unit
    ) {
        val errorMessage = "An error occurred while observing"
        subscribe({ action(it) }, { Timber.e(it, errorMessage) }).addTo(disposables)
    }

    /** Runs [action] on each item of [source] until the view is destroyed; errors are logged. */
    protected fun <T : Any> observe(source: Observable<T>, action: (T) -> Unit) = source.subscribeLogged(action)

    /** Runs [action] on each item; errors are logged. The caller keeps the subscription. */
    protected fun <T : Any> Observable<T>.observe(action: (T) -> Unit): Disposable =
        subscribe({ action(it) }, { Timber.e(it, "An error occurred while observing") })

    protected fun <T : Any> Observable<T>.observeLogged(
        action: (T) -> Unit
    ) {
        // Schedulers are applied before subscribing so that action runs on whatever thread
        // withSchedulers selects.
        withSchedulers().subscribeLogged(action)
    }
}
