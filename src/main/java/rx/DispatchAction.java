/*
 * An Rx Action whose run() picks one of three jobs by kind, using target and argument as that
 * job's two inputs. Kind 0 rebuilds a RecreatingSubject's stream after its subject has ended. Kind
 * 1 either plays SplashScreenActivity's exit animation or starts a looping pulse on the first
 * icon. Any other kind runs a Function0 inside a Room transaction. Callers must pass target and
 * argument of the types the chosen branch casts to, or run() throws ClassCastException.
 */
package rx;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.util.Property;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import app.animation.AnimationEndListener;
import app.coroutines.DatabaseExecutor;
import androidx.room.RoomDatabase;
import app.databinding.DualIconRootBinding;
import kotlin.jvm.functions.Function0;
import app.runtime.Intrinsics;

import com.dravarel.discovery.app.ui.splashscreen.SplashScreenActivity;

import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.subjects.UnicastSubject;

import java.util.Arrays;

public final class DispatchAction implements Action {
    /**
     * 0 and 1 select their own branches; every other value reaches the transaction branch.
     */
    public final int kind;
    /**
     * target is the object the branch works on and argument is the extra value it needs; both are
     * cast only inside run().
     */
    public final Object target;
    public final Object argument;

    public DispatchAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
    @Override
    public final void run() {
        final int kind = this.kind;
        final Object target = this.target;
        final Object argument = this.argument;
        switch (kind) {
            case 0: {
                RecreatingSubject recreatingSubject = (RecreatingSubject) target;
                UnicastSubject unicastSubject = (UnicastSubject) argument;
                Intrinsics.checkNotNullParameter(recreatingSubject, "this$0");
                Intrinsics.checkNotNullParameter(unicastSubject, "$this_toObservable");
                // Replaces the finished stream: empty after completion, error after failure, otherwise a fresh subject
                Observable observable = null;
                // After completion, later subscribers get an immediate completion instead of
                // attaching to a finished subject.
                if (unicastSubject.hasComplete()) {
                    observable = Observable.empty();
                    Intrinsics.checkNotNullExpressionValue(observable, "empty()");
                    recreatingSubject.observable = observable;
                } else {
                    // After failure, later subscribers receive the same throwable at once.
                    if (unicastSubject.hasThrowable()) {
                        observable = Observable.error(unicastSubject.getThrowable());
                        Intrinsics.checkNotNullExpressionValue(observable, "error(throwable)");
                        recreatingSubject.observable = observable;
                    } else {
                        // With neither terminal flag set, doFinally fired because share() disposed
                        // upstream when its last observer left. A fresh UnicastSubject is needed
                        // because a UnicastSubject allows only one observer in its lifetime.
                        UnicastSubject create = UnicastSubject.create(recreatingSubject.capacityHint);
                        Intrinsics.checkNotNullExpressionValue(create, "create<T>(capacityHint)");
                        recreatingSubject.subject = create;
                        observable = recreatingSubject.subject;
                        // The new stream gets the same doFinally hook, with the new subject as
                        // argument, so the cycle repeats each time it ends; share() lets many
                        // observers use the single-observer subject.
                        observable = observable.doFinally(new DispatchAction(0,recreatingSubject,observable)).share();
                        Intrinsics.checkNotNullExpressionValue(observable, "doFinally { recreate() }.share()");
                        recreatingSubject.observable = observable;
                    }
                }
                break;
            }
            case 1: {
                SplashScreenActivity splashScreenActivity = (SplashScreenActivity) target;
                DualIconRootBinding dualIconRootBinding = (DualIconRootBinding) argument;
                float[] keyframes = SplashScreenActivity.SCALE_KEYFRAMES;
                Intrinsics.checkNotNullParameter(splashScreenActivity, "this$0");
                Intrinsics.checkNotNullParameter(dualIconRootBinding, "$this_onEnterAnimationFinished");
                // A finished splash skips the pulse and goes straight to the exit animation.
                if (splashScreenActivity.splashFinished) {
                    splashScreenActivity.playExitAnimation(dualIconRootBinding);
                } else {
                    // Scale X, scale Y and alpha all animate through the first three
                    // SCALE_KEYFRAMES values. Arrays.copyOf gives each holder its own array and
                    // pads it with zeros if the source is shorter than three.
                    PropertyValuesHolder[] holders = new PropertyValuesHolder[3];
                    Property scaleX = View.SCALE_X;
                    float[] scaleXFrames = Arrays.copyOf(keyframes, 3);
                    holders[0] = PropertyValuesHolder.ofFloat(scaleX, scaleXFrames);
                    Property scaleY = View.SCALE_Y;
                    float[] scaleYFrames = Arrays.copyOf(keyframes, 3);
                    holders[1] = PropertyValuesHolder.ofFloat(scaleY, scaleYFrames);
                    Property alpha = View.ALPHA;
                    float[] alphaFrames = Arrays.copyOf(keyframes, 3);
                    holders[2] = PropertyValuesHolder.ofFloat(alpha, alphaFrames);
                    ObjectAnimator animation = ObjectAnimator.ofPropertyValuesHolder(dualIconRootBinding.firstIcon, holders);
                    animation.setDuration(1000L);
                    animation.setInterpolator(new AccelerateDecelerateInterpolator());
                    // Mode 2 is ValueAnimator.REVERSE and count -1 is INFINITE, so the pulse plays
                    // forward and then back in 1000 ms legs and never stops by itself.
                    animation.setRepeatMode(2);
                    animation.setRepeatCount(-1);
                    // pulseAnimator is the only reference this code keeps to the endless animator.
                    animation.addListener(new AnimationEndListener(splashScreenActivity,dualIconRootBinding));
                    animation.start();
                    splashScreenActivity.pulseAnimator = animation;
                }
                break;
            }
            default: {
                DatabaseExecutor databaseExecutor = (DatabaseExecutor) target;
                Function0 databaseAction = (Function0) argument;
                Intrinsics.checkNotNullParameter(databaseExecutor, "this$0");
                Intrinsics.checkNotNullParameter(databaseAction, "$block");
                // Changes are committed only if invoke() returns normally. If it throws,
                // setTransactionSuccessful is skipped, the finally block's endTransaction rolls
                // back, and the exception propagates out of run().
                RoomDatabase loadDirection = databaseExecutor.database.getDatabase();
                loadDirection.beginTransaction();
                try {
                    databaseAction.invoke();
                    loadDirection.setTransactionSuccessful();
                }
                finally {
                    loadDirection.endTransaction();
                }
                break;
            }
        }
    }
}
