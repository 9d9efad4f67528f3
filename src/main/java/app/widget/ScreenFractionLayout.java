/*
 * A FrameLayout whose x and y positions can be read and set as fractions of the screen width and
 * height, for animations. The screen sizes come lazily from ContextValueProvider with kinds 1 and
 * 2 on first use and are cached from then on.
 */
package app.widget;

import android.content.Context;
import android.widget.FrameLayout;

import app.scheduling.ContextValueProvider;

/**
 * A layout that exposes its position as a fraction of the screen size, for use by animations
 */
public final class ScreenFractionLayout extends FrameLayout {

    /**
     * These initializers run after the super constructor, so getContext() is already available.
     * Because the values are lazy and cached, later changes to the screen size are not seen.
     */
    public final kotlin.Lazy screenHeightSource = kotlin.LazyKt.lazy(new ContextValueProvider(this.getContext(), 1));

    public final kotlin.Lazy screenWidthSource = kotlin.LazyKt.lazy(new ContextValueProvider(this.getContext(), 2));

    private int getScreenHeight() {
        return ((Number ) this.screenHeightSource.getValue()).intValue();
    }

    private int getScreenWidth() {
        return ((Number ) this.screenWidthSource.getValue()).intValue();
    }

    public final float getXFraction() {
        // A non-positive width returns 0 instead of dividing. For example, width 1080 and x 540
        // give 0.5.
        return this.getScreenWidth() > 0 ? this.getX() / (float)this.getScreenWidth() : 0.0F;
    }

    public final void setXFraction(float fraction) {
        // With width 1080, a fraction of -1 puts x at -1080, fully off the left edge. A
        // non-positive width pins x at 0.
        this.setX(this.getScreenWidth() > 0 ? fraction * (float)this.getScreenWidth() : 0.0F);
    }

    public final float getYFraction() {
        return this.getScreenHeight() > 0 ? this.getY() / (float)this.getScreenHeight() : 0.0F;
    }

    public final void setYFraction(float fraction) {
        this.setY(this.getScreenHeight() > 0 ? fraction * (float)this.getScreenHeight() : 0.0F);
    }

    public ScreenFractionLayout(Context context) {
        super(context, null, 0);
    }

}
