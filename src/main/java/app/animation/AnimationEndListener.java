/*
 * On every repeat of the animation, checks whether the activity's splashFinished flag is set.
 * Until it is set, a repeat changes nothing and the pulse keeps looping.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.databinding.DualIconRootBinding;

import com.dravarel.discovery.app.ui.splashscreen.SplashScreenActivity;

/** Ends the splash screen's pulse once the start-up work is done, and plays the exit animation. */
public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final SplashScreenActivity activity;
    public final DualIconRootBinding binding;

    public AnimationEndListener(SplashScreenActivity activity, DualIconRootBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        if (activity.splashFinished) {
            // The listener detaches and cancels the animation before the exit plays, so the exit
            // animation starts only once and the pulse stops looping.
            animation.removeListener(this);
            animation.cancel();
            activity.playExitAnimation(binding);
        }
    }
}
