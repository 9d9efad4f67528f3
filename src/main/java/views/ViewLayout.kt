package views

import android.view.View
import androidx.core.view.doOnLayout
import io.reactivex.Completable

/** Completes once the view has been laid out, at once when it already is. */
fun awaitLayout(view: View): Completable = Completable.create { emitter ->
    view.doOnLayout { emitter.onComplete() }
}
