/*
 * Emits true when the text view is empty and false otherwise: first the current state on
 * subscribe, then the state after every edit.
 */
package textchanges

import android.text.Editable
import android.widget.TextView
import common.TextWatcherAdapter
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposables

/** Whether a text field is empty: at once, and again after each change of its text. */
class TextChangesObservable(private val view: TextView) : Observable<Boolean>() {

    override fun subscribeActual(observer: Observer<in Boolean>) {
        val watcher = object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable) = observer.onNext(s.isEmpty())
        }
        // The disposable is handed over before the watcher is added, so disposing at any point
        // takes the watcher off the view.
        observer.onSubscribe(Disposables.fromAction { view.removeTextChangedListener(watcher) })
        view.addTextChangedListener(watcher)
        observer.onNext(view.text.isEmpty())
    }
}
