/*
 * A ViewPager whose paging can be switched off entirely, or whose swipe interception is skipped
 * when a touch lands inside a view supplied by a provider. onInterceptTouchEvent asks the provider
 * on every event, tests the touch point against that view's hit rectangle, and defers to ViewPager
 * only when the point falls outside it.
 */
package app.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import actions.DatabaseAction;

/**
 * A wrapper Pager that could suspend paging of its children when touch occurs on top of specific
 *  child's area
 */
public abstract class BlockablePagingViewPager extends ViewPager {
    /**
     * When false, interception always returns false and onTouchEvent returns true, so events are
     * consumed without paging.
     */
    public boolean pagingEnabled;

    /**
     * One rectangle is reused on every event instead of allocating a new one.
     */
    public final Rect hitRect;

    public DatabaseAction pagingBlockingViewProvider;

    public final DatabaseAction getPagingBlockingViewProvider() {
        return this.pagingBlockingViewProvider;
    }

    public final void setPagingBlockingViewProvider(DatabaseAction provider) {
        this.pagingBlockingViewProvider = provider;
    }

    public final void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        boolean handled = false;
        if (this.pagingEnabled) {
            boolean blocked = false;
            DatabaseAction provider = this.pagingBlockingViewProvider;
            View view;
            // A missing provider, or a provider that returns null, means there is no blocking
            // area.
            if (provider != null && (view = (View) provider.invoke()) != null) {
                view.getHitRect(this.hitRect);
                Rect rect = this.hitRect;
                int x = (int)event.getX();
                // For example, with a hit rectangle (0,100)-(500,400), a touch at (200,250) is
                // blocked and the child keeps the gesture.
                blocked = rect.contains(x, (int)event.getY());
            }

            if (!blocked) {
                handled = super.onInterceptTouchEvent(event);
            }
        }

        return handled;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // When paging is disabled this returns true without calling ViewPager, so the pager
        // swallows the touch.
        return !this.pagingEnabled || super.onTouchEvent(event);
    }

    public BlockablePagingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.pagingEnabled = true;
        this.hitRect = new Rect();
    }

}
