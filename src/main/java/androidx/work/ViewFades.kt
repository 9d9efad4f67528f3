package androidx.work

import android.animation.Animator
import android.view.View

/** Fades the view in and starts at once; see [k0_2.h]. */
fun View.h(duration: Long, startDelay: Long, viewHandler: (View) -> Any?): Animator =
    k0_2.h(this, duration, startDelay, viewHandler)

/** Fades the view out and starts at once; see [k0_2.e]. */
fun View.e(duration: Long, startDelay: Long, viewHandler: (View) -> Any?): Animator =
    k0_2.e(this, duration, startDelay, viewHandler)
