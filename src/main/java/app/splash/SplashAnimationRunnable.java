/*
 * Runnable that runs one of two steps of the splash screen's entry animation on a dual-icon
 * binding, picked by the phase given to the constructor. Phase 0 fades and slides the second icon
 * into place. Any other phase schedules a follow-up action after a delay. In both cases the
 * resulting handle, an animator or a disposable, is stored in a field of the activity.
 */
package app.splash;

import android.view.ViewPropertyAnimator;

import app.databinding.DualIconRootBinding;

import com.dravarel.discovery.app.ui.splashscreen.SplashScreenActivity;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import rx.DispatchAction;
import wc.d_2;

public final class SplashAnimationRunnable implements Runnable {
    public final int phase;
    public final SplashScreenActivity activity;
    public final DualIconRootBinding animationTarget;

    public SplashAnimationRunnable(SplashScreenActivity activity, DualIconRootBinding animationTarget, int phase) {
        this.phase = phase;
        this.activity = activity;
        this.animationTarget = animationTarget;
    }

    @Override
    public final void run() {
        int phase = this.phase;
        DualIconRootBinding animationTarget = this.animationTarget;
        SplashScreenActivity activity = this.activity;
        // Only 0 has its own case; every other value, negatives included, takes the timer branch.
        switch (phase) {
            case 0:
                float[] i = SplashScreenActivity.SCALE_KEYFRAMES;
                d_2.m(activity, "this$0");
                d_2.m(animationTarget, "$this_animateEnter");
                // Goes to full opacity and zero vertical offset, which is the icon's laid-out
                // position, over 150 ms.
                ViewPropertyAnimator result =
                        animationTarget.secondIcon.animate().alpha(1.0F).setDuration(150L).translationY(0.0F);
                result.start();
                // The started animator replaces whatever titleAnimator held before.
                activity.titleAnimator = result;
                return;
            default:
                float[] f = SplashScreenActivity.SCALE_KEYFRAMES;
                d_2.m(activity, "this$0");
                d_2.m(animationTarget, "$this_animateEnter");
                Completable completable =
                        Completable.timer(450L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread());
                // The returned Disposable is kept in timerDisposable; the follow-up is a
                // DispatchAction of kind 1 with the same activity and binding.
                activity.timerDisposable = completable.subscribe(new DispatchAction(1, activity, animationTarget));
                return;
        }
    }
}
