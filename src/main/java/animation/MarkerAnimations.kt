/*
 * Turns marker animations into RxJava Completables. Nothing starts until a Completable is
 * subscribed. Then play builds and starts the animator on the main thread and completes when the
 * animator ends. Whether the returned Completables run together or in turn is up to whoever
 * subscribes them.
 */
package animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.maps.MarkerFadeOutAnimation
import com.google.android.gms.maps.model.Marker
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers

/** Fades the markers in one after another with [animation]; each completes when its fade ends. */
fun showMarkers(markers: List<Marker>, animation: (Int, Marker) -> Animator): List<Completable> =
    markers.mapIndexed { index, marker -> play { animation(index, marker) } }

/** Fades the markers out together; each completes when its fade ends. */
fun hideMarkers(markers: List<Marker>): List<Completable> =
    markers.mapIndexed { index, marker -> play { MarkerFadeOutAnimation()(index, marker) } }

/**
 * The animator is built inside create, so each subscription builds and starts its own. Disposing
 * of a subscription doesn't cancel the animator.
 */
private fun play(animator: () -> Animator): Completable = Completable.create { emitter ->
    animator().apply {
        addListener(object : AnimatorListenerAdapter() {
            // A cancelled animator also reaches onAnimationEnd, so a cancel completes the
            // Completable too.
            override fun onAnimationEnd(animation: Animator) = emitter.onComplete()
        })
        start()
    }
}.subscribeOn(AndroidSchedulers.mainThread())
