/*
 * Eases an animation as a damped oscillation: t = 0 gives 0, and as the exponential envelope
 * shrinks the curve swings around 1 and settles there.
 */
package animation;

import android.view.animation.Interpolator;

public final class DampedOscillationInterpolator implements Interpolator
{
    public final double decay;
    public final double frequency;

    public DampedOscillationInterpolator(final double decay, final double frequency) {
        this.decay = decay;
        this.frequency = frequency;
    }

    // 1 - e^(-t / decay) * cos(frequency * t)
    @Override
    public float getInterpolation(final float t) {
        return (float)(1.0 + -1.0 * Math.pow(2.718281828459045, -t / this.decay) * Math.cos(this.frequency * t));
    }
}
