/*
 * Builds one transition set that runs a bounds change, a transform change and a clip-bounds change
 * at the same time. Four one-line forwarders call the set's own builder methods and return the
 * set, so calls can chain. A duration or interpolator set on the set is passed on to its child
 * transitions.
 */
package r2;

import android.animation.TimeInterpolator;

import androidx.transition.ChangeBounds;
import androidx.transition.ChangeClipBounds;
import androidx.transition.ChangeTransform;
import androidx.transition.Transition;
import androidx.transition.TransitionSet;

/**
 * The location screen's shared-element transition (an app class under a short name): the
 * element's bounds, transform and clip change together. J, K, L and M are the set's addListener,
 * addTransition, setDuration and setInterpolator.
 */
public class a_2 extends TransitionSet {

    public a_2() {
        setOrdering(ORDERING_TOGETHER);
        addTransition(new ChangeBounds()).addTransition(new ChangeTransform()).addTransition(new ChangeClipBounds());
    }

    public final TransitionSet J(Transition.TransitionListener listener) {
        return addListener(listener);
    }

    public final TransitionSet K(Transition transition) {
        return addTransition(transition);
    }

    public final TransitionSet L(long duration) {
        return setDuration(duration);
    }

    public final TransitionSet M(TimeInterpolator interpolator) {
        return setInterpolator(interpolator);
    }
}
