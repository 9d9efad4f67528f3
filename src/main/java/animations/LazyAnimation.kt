package animations

import android.content.Context
import android.view.animation.Animation
import android.view.animation.AnimationUtils

/** Loads the animation resource on first use. */
fun lazyAnimation(context: Context, id: Int): Lazy<Animation> = lazy { AnimationUtils.loadAnimation(context, id) }
