/*
 * Draws a wash of the map colour over the whole view with a transparent circle cut out of it, and
 * animates the circle and the wash's opacity. setRadius stores the circle size and redraws.
 * startAnimation then runs, after a short delay, an opacity animator from 0 to the configured
 * map-colour opacity and, when a radius is set, a radius animator from half the width to that
 * radius. onDraw reads radius and circleAlpha, so nothing is drawn until setRadius has been
 * called. Any running animation set is ended before a new one starts and when the view is
 * detached.
 */
package com.dravarel.discovery.app.ui.locationchooser;


import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import app.state3.LocationChooserViewAnimationListener;

import com.dravarel.discovery.R;

import app.scheduling.ContextValueProvider;

import integerresources.IntegerResourceProvider;

import app.resources.ResourceLoader;

import wc.d_2;

public final class LocationChooserView extends View {

    public static final int INITIAL_VALUE = 0;
    /**
     * Holds the set started by the last startAnimation call, or null when none exists; it is kept
     * so it can be ended before a restart or on detach.
     */
    public AnimatorSet animatorSet;
    /**
     * Alpha applied to the fill paint in onDraw; as an int field it is 0 until something assigns
     * it.
     */
    public int circleAlpha;
    public final kotlin.Lazy delayTimeLazy;
    public final Paint clearPaint;
    public final Paint fillPaint;
    public final kotlin.Lazy longAnimTimeLazy;
    public final kotlin.Lazy mapColorOpacityLazy;
    /**
     * Circle radius in pixels; null means onDraw draws nothing and startAnimation animates opacity
     * only.
     */
    public Integer radius;
    
    public LocationChooserView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        d_2.m(context, "context");

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ResourceLoader.getColor(context, R.color.mapColor));
        paint.setStyle(Paint.Style.FILL);
        this.fillPaint = paint;

        Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint2.setStyle(Paint.Style.FILL);
        // CLEAR mode makes the circle drawn with this paint erase the fill already on the canvas
        // instead of painting over it.
        paint2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.clearPaint = paint2;
        
        this.longAnimTimeLazy = kotlin.LazyKt.lazy(new IntegerResourceProvider(context, android.R.integer.config_longAnimTime, 2));
        this.delayTimeLazy = kotlin.LazyKt.lazy(new IntegerResourceProvider(context, android.R.integer.config_shortAnimTime, 2));
        this.mapColorOpacityLazy = kotlin.LazyKt.lazy(new ContextValueProvider(context, 4));
        // A software layer gives the view its own bitmap, so the CLEAR circle erases only this
        // view's fill.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }
    
    private long getDelayTime() {
        return ((Number) this.delayTimeLazy.getValue()).longValue();
    }

    private long getLongAnimTime() {
        return ((Number) this.longAnimTimeLazy.getValue()).longValue();
    }

    private int getMapColorOpacity() {
        return ((Number) this.mapColorOpacityLazy.getValue()).intValue();
    }
    
    public final void startAnimation() {
        AnimatorSet animatorSet = this.animatorSet;
        if (animatorSet != null) {
            // end() rather than cancel() jumps the old animators to their final values before they
            // are dropped, so a restart begins from a settled state.
            animatorSet.end();
        }
        this.animatorSet = null;
        Number number = this.radius;
        // With no radius set, only the fade animates; otherwise the circle shrinks or grows from
        // half the width to the stored radius, overshooting slightly before it settles.
        ValueAnimator radiusAnimator = number != null ? ValueAnimator.ofInt(getWidth() / 2, number.intValue()) : null;
        if (radiusAnimator != null) {
            radiusAnimator.addUpdateListener(new LocationChooserViewAnimationListener(this, 0));
            radiusAnimator.setInterpolator(new OvershootInterpolator());
            radiusAnimator.setDuration(getLongAnimTime());
        }
        // Opacity always animates, from fully transparent up to the configured map-colour opacity,
        // over the long animation time.
        ValueAnimator alphaAnimator = ValueAnimator.ofInt(0, getMapColorOpacity());
        if (alphaAnimator != null) {
            alphaAnimator.addUpdateListener(new LocationChooserViewAnimationListener(this, 1));
            alphaAnimator.setDuration(getLongAnimTime());
        }
        AnimatorSet nextSet = new AnimatorSet();
        // The set waits the platform's short animation time, then runs its animators together for
        // the long animation time.
        nextSet.setStartDelay(getDelayTime());
        // When radius is null, only the opacity animator is given to the set and runs.
        if (radiusAnimator != null) {
            nextSet.playTogether(radiusAnimator, alphaAnimator);
        } else {
            nextSet.playTogether(alphaAnimator);
        }
        nextSet.start();
        this.animatorSet = nextSet;
    }
    
    @Override // android.view.View
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        AnimatorSet animatorSet = this.animatorSet;
        if (animatorSet != null) {
            animatorSet.end();
        }
        this.animatorSet = null;
    }
    
    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        d_2.m(canvas, "canvas");
        Number number = this.radius;
        if (number != null) {
            int circleRadius = number.intValue();
            Paint paint = this.fillPaint;
            paint.setAlpha(this.circleAlpha);
            // The whole canvas is filled first and the circle erased second; in the other order
            // the fill would cover the hole.
            canvas.drawPaint(paint);
            // The centre sits at half the width and at half the height above the bottom padding;
            // e.g. width 1080, height 1920 and bottom padding 200 put the circle at (540, 860).
            canvas.drawCircle((float) (getWidth() / 2), (float) (getHeight() - getPaddingBottom()) / 2, (float) circleRadius, this.clearPaint);
        }
    }
    
    /**
     * Because startAnimation checks radius for null, a set radius also adds a radius animation to
     * the next startAnimation.
     */
    public final void setRadius(int i) {
        this.radius = Integer.valueOf(i);
        invalidate();
    }
}
