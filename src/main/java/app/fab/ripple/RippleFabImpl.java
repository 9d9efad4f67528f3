/*
 * Supplies a floating action button's elevation, padding and ripple background. setElevations
 * installs a StateListAnimator on fab that moves elevation and translationZ per view state, and
 * keeps it in shadowAnimator so later calls can tell whether the fab still carries it.
 * setBackground builds a tinted shape, optionally over a stroked BorderDrawable, and wraps it in a
 * RippleDrawable stored as backgroundDrawable, which setRippleColor later recolors in place.
 * getPadding and requiresPadding apply the same two tests for padding a small button up to
 * minSize.
 */
package app.fab.ripple;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravarel.discovery.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class RippleFabImpl extends FabImpl {
    public StateListAnimator shadowAnimator;

    @Override
    public final float getElevation() {
        return fab.getElevation();
    }

    @Override
    public final void setElevations(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
        final StateListAnimator stateListAnimator = fab.getStateListAnimator();
        // Rebuilds only while the fab holds the animator this class last installed, or holds none
        // while shadowAnimator is still null; an animator set by other code is left in place.
        if (stateListAnimator == shadowAnimator) {
            // The first matching state set wins, so pressed precedes focused and the catch-all
            // EMPTY_STATE_SET comes last; setElevations(6, 8, 12) gives elevation 6 with
            // translationZ 12 when pressed, 8 when focused or hovered, 0 when merely enabled, and
            // elevation 0 with translationZ 0 for the empty set.
            final StateListAnimator animator = new StateListAnimator();
            final AnimatorSet pressedAnim = createElevationAnimator(elevation, pressedTranslationZ);
            animator.addState(PRESSED_ENABLED_STATE_SET, pressedAnim);
            final AnimatorSet focusedAnim = createElevationAnimator(elevation, hoveredFocusedTranslationZ);
            animator.addState(FOCUSED_ENABLED_STATE_SET, focusedAnim);
            final AnimatorSet hoveredFocusedAnim = createElevationAnimator(elevation, hoveredFocusedTranslationZ);
            animator.addState(HOVERED_FOCUSED_ENABLED_STATE_SET, hoveredFocusedAnim);
            final AnimatorSet enabledAnim = createElevationAnimator(elevation, 0.0f);
            animator.addState(ENABLED_STATE_SET, enabledAnim);
            // The disabled state runs its steps in order rather than together: elevation jumps at
            // once, then translationZ eases to 0 over 100 ms.
            final AnimatorSet set = new AnimatorSet();
            final List<Animator> animators = new ArrayList<>();
            animators.add(ObjectAnimator.ofFloat(fab, "elevation", elevation).setDuration(0));
            animators.add(ObjectAnimator.ofFloat(fab, View.TRANSLATION_Z, 0.0f).setDuration(100));
            set.playSequentially(animators.toArray(new Animator[0]));
            set.setInterpolator(MOTION_INTERPOLATOR);
            animator.addState(DISABLED_STATE_SET, set);
            final AnimatorSet noneAnim = createElevationAnimator(0.0f, 0.0f);
            animator.addState(EMPTY_STATE_SET, noneAnim);
            fab.setStateListAnimator(shadowAnimator = animator);
        }
        if (requiresPadding()) {
            updatePadding();
        }
    }

    /**
     * These three callbacks are left empty because elevation follows view state through the
     * animator from setElevations.
     */
    @Override
    public final void onCompatShadowChanged() {
    }

    @Override
    public final void onStateChanged(int[] state) {
    }

    @Override
    public final void onEnabledChanged() {
    }

    @Override
    public final void onAttachedToWindow() {
        updatePadding();
    }

    @Override
    public final void getPadding(Rect rect) {
        if (((FloatingActionButton) host.button).n) {
            super.getPadding(rect);
        } else {
            // Padding applies only with compatPadding on and the button smaller than minSize, and
            // it is split evenly: minSize 48 and size 40 give 4 per side, while size 41 gives 3
            // because integer division drops the half.
            final boolean enabled = !compatPadding || fab.getSizeDimension() >= minSize;
            if (!enabled) {
                final int minPadding = (minSize - fab.getSizeDimension()) / 2;
                rect.set(minPadding, minPadding, minPadding, minPadding);
            } else {
                rect.set(0, 0, 0, 0);
            }
        }
    }

    @Override
    public final void setBackground(ColorStateList colorStateList, PorterDuff.Mode mode, ColorStateList colorStateList2, int borderWidth) {
        shapeDrawable = createShapeDrawable();
        shapeDrawable.setTintList(colorStateList);
        if (mode != null) {
            shapeDrawable.setTintMode(mode);
        }
        shapeDrawable.h(fab.getContext());
        final Drawable contentBackground;
        // A positive width puts a BorderDrawable beneath the shape as the first LayerDrawable
        // layer; zero or less clears shadowDrawable and uses the shape alone.
        if (borderWidth > 0) {
            final Context context = fab.getContext();
            shadowDrawable = new BorderDrawable(Objects.requireNonNull(shapeAppearance));
            final int topOuterColor = androidx.core.content.ContextCompat.getColor(context, R.color.design_fab_stroke_top_outer_color);
            final int topInnerColor = androidx.core.content.ContextCompat.getColor(context, R.color.design_fab_stroke_top_inner_color);
            final int endInnerColor = androidx.core.content.ContextCompat.getColor(context, R.color.design_fab_stroke_end_inner_color);
            final int endOuterColor = androidx.core.content.ContextCompat.getColor(context, R.color.design_fab_stroke_end_outer_color);
            shadowDrawable.topOuterStrokeColor = topOuterColor;
            shadowDrawable.topInnerStrokeColor = topInnerColor;
            shadowDrawable.endInnerStrokeColor = endInnerColor;
            shadowDrawable.endOuterStrokeColor = endOuterColor;
            // Width, stroke and shader change only when the width differs; the stroke is 1.3333
            // times the width, so 3 gives about 4.
            if (shadowDrawable.borderWidth != (float) borderWidth) {
                shadowDrawable.borderWidth = (float) borderWidth;
                shadowDrawable.paint.setStrokeWidth(borderWidth * 1.3333f);
                shadowDrawable.shaderDirty = true;
                shadowDrawable.invalidateSelf();
            }
            // The border reuses the background tint list, resolved for the drawable's current
            // state with the old color as fallback; a null list keeps that color but still clears
            // borderTint.
            if (colorStateList != null) {
                shadowDrawable.currentBorderTintColor = colorStateList.getColorForState(shadowDrawable.getState(), shadowDrawable.currentBorderTintColor);
            }
            shadowDrawable.borderTint = colorStateList;
            shadowDrawable.shaderDirty = true;
            shadowDrawable.invalidateSelf();
            contentBackground = new LayerDrawable(new Drawable[]{Objects.requireNonNull(shadowDrawable), Objects.requireNonNull(shapeDrawable)});
        } else {
            shadowDrawable = null;
            contentBackground = shapeDrawable;
        }
        rippleDrawable = new RippleDrawable(e3.f_2.N(colorStateList2), contentBackground, null);
        backgroundDrawable = rippleDrawable;
    }

    @Override
    public final void setRippleColor(ColorStateList rippleColor) {
        // Recolors the existing ripple in place; before setBackground has built one, the parent
        // handles the call.
        if (rippleDrawable instanceof RippleDrawable) {
            ((RippleDrawable)rippleDrawable).setColor(e3.f_2.N(rippleColor));
        } else {
            super.setRippleColor(rippleColor);
        }
    }

    @Override
    public final boolean requiresPadding() {
        return ((FloatingActionButton) host.button).n || (compatPadding && fab.getSizeDimension() < minSize);
    }

    public final AnimatorSet createElevationAnimator(final float elevation, final float translationZ) {
        final AnimatorSet result = new AnimatorSet();
        // Elevation snaps with zero duration while translationZ animates over 100 ms alongside it.
        result.play(ObjectAnimator.ofFloat(fab, "elevation", elevation).setDuration(0)).with(ObjectAnimator.ofFloat(fab, View.TRANSLATION_Z, translationZ).setDuration(100));
        result.setInterpolator(MOTION_INTERPOLATOR);
        return result;
    }

    public final i5.g_2 createShapeDrawable() {
        // Throws NullPointerException if shapeAppearance is unset.
        return new ChartState(Objects.requireNonNull(shapeAppearance));
    }

    protected RippleFabImpl() {
        super(null, null);
    }
}
