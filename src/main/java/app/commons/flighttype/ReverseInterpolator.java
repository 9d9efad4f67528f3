/*
 * Reverses animation timing: input 0 maps to 1, 0.5 to 0.5 and 1 to 0.
 */
package app.commons.flighttype;

import android.view.animation.Interpolator;

public final class ReverseInterpolator implements Interpolator {
    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float input) {
        return Math.abs(1.0f - input);
    }
}
