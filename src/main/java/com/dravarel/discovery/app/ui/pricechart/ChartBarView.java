/*
 * Draws one bar of a price chart as a drawable that runs from a height-dependent top edge down to
 * the view's bottom, and animates its height and its look. The availability state passed to
 * setItemHeightRatio or setItemHeightRatioAnimation becomes itemHeightRatio, the fraction of the
 * height left empty above the bar. getCurrentRect turns that fraction into pixels for onDraw. The
 * selected and enabled flags pick one of three backgrounds. animateStateChange starts a 300 ms
 * animator while onDraw blends currentBackground and previousBackground by barAlpha. Height and
 * fade animators are cancelled before being replaced and released on detach.
 */
package com.dravarel.discovery.app.ui.pricechart;

import app.chart.Available;
import app.chart.AvailabilityState;
import app.chart.Unavailable;


import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.z2_2;
import kotlin.NoWhenBranchMatchedException;

import com.dravarel.discovery.R;

import app.animation.AnimatorUpdater;

import app.flightdetails.price.FlightAnimatorListener;

import animation.DampedOscillationInterpolator;

import animation.AnimationUtils2;

import androidx.core.view.ViewCompat;

import j3.o_2;


import drawables.BindingAdapters;

import wc.d_2;

public final class ChartBarView extends View {

    public static final int INITIAL_VALUE = 0;
    /**
     * Opacity of currentBackground in onDraw, while previousBackground gets 255 minus this value;
     * starts fully opaque.
     */
    public int barAlpha;
    public final Rect bounds;
    public Drawable currentBackground;
    /**
     * Ratio used for unavailable bars; it stays 0.85 until the view's size is known.
     */
    public float defaultHeightRatio;
    public ValueAnimator fadeAnimator;
    public ValueAnimator heightAnimator;
    /**
     * Fraction of the height above the bar's top edge, so larger values give a shorter bar; e.g.
     * 0.6 on a 200 px view puts the top at 120 and leaves an 80 px bar.
     */
    public float itemHeightRatio;
    public final kotlin.Lazy itemBackgroundLazy;
    public final kotlin.Lazy itemBackgroundUnavailableLazy;
    public final kotlin.Lazy itemBackgroundUnavailableSelectedLazy;
    /**
     * Null until the first state change, so until then onDraw paints only currentBackground.
     */
    public Drawable previousBackground;

    public ChartBarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        d_2.m(context, "context");

        this.itemBackgroundLazy = BindingAdapters.lazyDrawable(context, R.drawable.chart_bar);
        this.itemBackgroundUnavailableLazy = BindingAdapters.lazyDrawable(context, R.drawable.chart_bar_unavailable);
        this.itemBackgroundUnavailableSelectedLazy = BindingAdapters.lazyDrawable(context, R.drawable.chart_bar_unavailable_selected);
        
        this.defaultHeightRatio = 0.85f;
        this.barAlpha = 255;
        this.bounds = new Rect(0, 0, 0, 0);
        this.currentBackground = resolveItemBackground();

        if (ViewCompat.isLaidOut(this) && !isLayoutRequested()) {
            // 1 minus width/height makes an unavailable bar exactly as tall as the view is wide:
            // width 40 and height 200 give 0.8, so the top is at 160 and the bar is 40 px tall.
            this.defaultHeightRatio = 1.0f - ((float) getWidth() / getHeight());
        } else {
            // When the view is not yet laid out, the ratio stays at 0.85 here and a layout-change
            // listener is registered instead.
            addOnLayoutChangeListener(new z2_2(this, 4));
        }
    }

    /**
     * Reuses one Rect so onDraw allocates nothing; left stays 0 from construction and the other
     * edges are rewritten from the current size on each call.
     */
    private Rect getCurrentRect() {
        this.bounds.top = (int) (getHeight() * this.itemHeightRatio);
        this.bounds.right = getWidth();
        this.bounds.bottom = getHeight();
        return this.bounds;
    }

    private Drawable getItemBackground() {
        return (Drawable) this.itemBackgroundLazy.getValue();
    }

    private Drawable getItemBackgroundUnavailable() {
        return (Drawable) this.itemBackgroundUnavailableLazy.getValue();
    }

    private Drawable getItemBackgroundUnavailableSelected() {
        return (Drawable) this.itemBackgroundUnavailableSelectedLazy.getValue();
    }

    public final Drawable resolveItemBackground() {
        // Enabled wins over selected: an enabled bar always gets the normal background, and only
        // disabled bars tell selected apart from unselected.
        return isEnabled() ? getItemBackground() : isSelected() ? getItemBackgroundUnavailableSelected() : getItemBackgroundUnavailable();
    }
    
    public final void animateStateChange(boolean z, boolean z2) {
        // Returns early when neither flag changes, so repeated calls do not start a new fade.
        if (isSelected() == z && isEnabled() == z2) {
            return;
        }
        Animator valueAnimator = this.fadeAnimator;
        if (valueAnimator != null) {
            // Cancels a fade that is still running, so only one fade animator is live at a time.
            valueAnimator.cancel();
        }
        // The flags are set before resolveItemBackground so that it picks the drawable for the new
        // state.
        setSelected(z);
        setEnabled(z2);
        Drawable drawableResolveItemBackground = resolveItemBackground();

        this.previousBackground = drawableResolveItemBackground;
        // Counts from 255 down to 0 over 300 ms; onDraw gives previousBackground the complement of
        // barAlpha, so a barAlpha of 0 shows that layer fully opaque.
        ValueAnimator valueAnimatorOfInt = ValueAnimator.ofInt(255, 0);
        valueAnimatorOfInt.addUpdateListener(new AnimatorUpdater(this, 4));
        valueAnimatorOfInt.setDuration(300L);
        valueAnimatorOfInt.addListener(new FlightAnimatorListener(3, this, drawableResolveItemBackground));
        valueAnimatorOfInt.start();
        this.fadeAnimator = valueAnimatorOfInt;
    }
    
    @Override // android.view.View
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ValueAnimator valueAnimator = this.heightAnimator;
        if (valueAnimator != null) {
            // Each animator is null-checked, because neither exists until the first height
            // animation or state change.
            AnimationUtils2.release(valueAnimator);
        }
        ValueAnimator valueAnimator2 = this.fadeAnimator;
        if (valueAnimator2 != null) {
            AnimationUtils2.release(valueAnimator2);
        }
    }
    
    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        d_2.m(canvas, "canvas");
        Drawable drawable = this.currentBackground;
        // barAlpha and 255 - barAlpha together always sum to 255, so the two layers cross-fade
        // without the bar dimming.
        drawable.setAlpha(this.barAlpha);
        // Both layers use the same rect, so they overlap exactly.
        drawable.setBounds(getCurrentRect());
        drawable.draw(canvas);
        Drawable drawable2 = this.previousBackground;
        if (drawable2 != null) {
            drawable2.setAlpha(255 - this.barAlpha);
            drawable2.setBounds(getCurrentRect());
            drawable2.draw(canvas);
        }
    }
    
    public final void setItemHeightRatio(AvailabilityState availabilityState) {
        d_2.m(availabilityState, "priceHeightRatio");
        // A running height animation is stopped before the ratio is set directly.
        ValueAnimator valueAnimator = this.heightAnimator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        float height;
        if (availabilityState instanceof Available) {
            // Available heights get 0.1 added; e.g. a height of 0.5 becomes a ratio of 0.6,
            // putting the top edge at 60 % of the view height.
            height = ((Available) availabilityState).height + 0.1f;
        } else {
            if (!(availabilityState instanceof Unavailable)) {
                // Any AvailabilityState other than Available or Unavailable throws here.
                throw new NoWhenBranchMatchedException();
            }
            height = this.defaultHeightRatio;
        }
        this.itemHeightRatio = height;
        invalidate();
    }
    
    public final void setItemHeightRatioAnimation(AvailabilityState availabilityState) {
        d_2.m(availabilityState, "priceHeightRatio");
        ValueAnimator valueAnimator = this.heightAnimator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }

        float[] fArr = new float[2];
        // The animation starts from the ratio stored now, which after a cancelled animation is
        // whatever value was last stored.
        fArr[0] = this.itemHeightRatio;
        // The target is computed the same way as in setItemHeightRatio: Available adds 0.1, and
        // Unavailable uses defaultHeightRatio.
        if (availabilityState instanceof Available) {
            fArr[1] = ((Available) availabilityState).height + 0.1f;
        } else {
            if (!(availabilityState instanceof Unavailable)) {
                throw new NoWhenBranchMatchedException();
            }
            fArr[1] = this.defaultHeightRatio;
        }
        ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(fArr);
        valueAnimatorOfFloat.addUpdateListener(new o_2(this, 4));
        valueAnimatorOfFloat.setDuration(1000L);
        valueAnimatorOfFloat.setInterpolator(new DampedOscillationInterpolator(0.2d, 10.0d));
        valueAnimatorOfFloat.start();
        this.heightAnimator = valueAnimatorOfFloat;
    }
}
