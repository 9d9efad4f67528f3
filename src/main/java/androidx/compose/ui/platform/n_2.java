/*
 * Two-argument functions with no captured state, shared as the singletons f, g and h with ids 0, 1
 * and 2. Id 0 filters map camera states, turning a settle into an empty OptionalValue. Id 1 builds
 * the next chart highlight from the old one. Any other id compares the two values for equality.
 */
package androidx.compose.ui.platform;

import app.chart.HighlightModel;

import kotlin.jvm.functions.Function2;

import java.util.Objects;

/**
 * Two-argument functions that capture nothing: g moves the chart highlight to the clicked
 * position, h tells two airport list updates apart.
 */
public final class n_2 implements Function2<Object, Object, Object> {
    /**
     * f is id 0, the camera-state step; g is id 1, the highlight step; h is id 2, the equality
     * check.
     */
    public static final n_2 f = new n_2(0);
    public static final n_2 g = new n_2(1);
    public static final n_2 h = new n_2(2);

    public final int id;

    public n_2(int id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object first, Object second) {
        if (id == 1) {
            // The old highlight becomes the previous one; the clicked position the new one.
            return new HighlightModel(((HighlightModel) first).newSelectedPos, (Integer) second);
        }
        if (id == 0) {
            // The location chooser's camera states: the first one after the chooser's own
            // animation ends is its settling, not a move by the user, so it is dropped (empty).
            app.state3.MapCameraState next = (app.state3.MapCameraState) second;
            // An empty previous value never counts as settling, so the first state always passes.
            Object previous = ((resource.OptionalValue) first).value;
            boolean settling = previous != null
                    && ((app.state3.MapCameraState) previous).animationState == app.state3.AnimationState.RUNNING
                    && next.animationState == app.state3.AnimationState.NOT_RUNNING;
            return settling ? new resource.OptionalValue() : new resource.OptionalValue(next);
        }
        // A null-safe equality check, returned as a Boolean.
        return Objects.equals(first, second);
    }
}
