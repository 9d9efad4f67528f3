/*
 * Places a CoordinatorLayout child as a bottom sheet and moves it between its collapsed,
 * half-expanded, expanded and hidden positions. onLayoutChild derives every offset from the parent
 * height, the sheet height and peekHeight, then shifts the sheet to its state's top. Before that
 * first layout there is no view and no drag helper, so setState and setPeekHeight only record
 * values. Programmatic moves go through settleToState, and drags go through the touch methods into
 * ViewDragHelper, whose callback picks a target on release. Animated moves end in SettleRunnable,
 * which assigns the final state. Every offset is a top in parent pixels, so a larger one sits
 * lower.
 */
package com.dravarel.discovery.app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.shape.MaterialShapeDrawable;

import java.lang.ref.WeakReference;

import routeselection.AnimationDefaults;

/**
 * A bottom sheet behavior whose state, offsets and drag tracking are open to its subclasses
 * (FlightsBottomSheetBehavior takes over touch interception and nested scrolling). The states are
 * BottomSheetBehavior's; {@link #slideCallback} hears the slide offset, 0 collapsed to 1 expanded.
 */
public class BaseBottomSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    /**
     * Holds one of BottomSheetBehavior's STATE_ constants; this class changes it only through
     * setStateInternal, which keeps isHidden in step.
     */
    public int state = BottomSheetBehavior.STATE_COLLAPSED;
    public int peekHeight;
    public boolean hideable;
    public boolean skipCollapsed;
    /**
     * When true, the expanded top is the parent height less the sheet height, so the sheet rises
     * only as far as it is tall; when false, it rises to 0.
     */
    public boolean fitToContents = true;
    public boolean isHidden;
    /** When false, the sheet ignores drags. */
    public boolean touchEnabled = true;
    public AnimationDefaults slideCallback;
    public MaterialShapeDrawable shapeDrawable;

    public ViewDragHelper viewDragHelper;
    public VelocityTracker velocityTracker;
    public float maximumVelocity;
    public boolean ignoreEvents;
    public boolean touchingScrollingChild;
    public int activePointerId = MotionEvent.INVALID_POINTER_ID;
    public int initialY;
    public int lastNestedScrollDy;
    public boolean nestedScrolled;

    public int parentHeight;
    public int collapsedOffset;
    public int fitToContentsOffset;
    public int halfExpandedOffset;

    /**
     * Held weakly so the behavior does not keep the view. The reference stays empty until the
     * first layout, which is how setState, setPeekHeight and dispatchOnSlide tell that the sheet
     * is not laid out.
     */
    public WeakReference<V> viewRef;
    public WeakReference<View> nestedScrollingChildRef;
    public WeakReference<View> nestedScrollingTargetRef;

    public BaseBottomSheetBehavior() {
    }

    public BaseBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads Material's BottomSheetBehavior attributes, so layouts set behavior_peekHeight and
        // the rest as for the stock behavior. Absent attributes take the defaults shown, and the
        // array is recycled only after the last read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BottomSheetBehavior_Layout);
        peekHeight = a.getDimensionPixelSize(R.styleable.BottomSheetBehavior_Layout_behavior_peekHeight, 0);
        hideable = a.getBoolean(R.styleable.BottomSheetBehavior_Layout_behavior_hideable, false);
        skipCollapsed = a.getBoolean(R.styleable.BottomSheetBehavior_Layout_behavior_skipCollapsed, false);
        fitToContents = a.getBoolean(R.styleable.BottomSheetBehavior_Layout_behavior_fitToContents, true);
        a.recycle();
        maximumVelocity = ViewConfiguration.get(context).getScaledMaximumFlingVelocity();
    }

    /** The behavior of a child of a CoordinatorLayout, as the caller's type. */
    @SuppressWarnings("unchecked")
    public static <B extends BaseBottomSheetBehavior<?>> B from(View view) {
        // Fails with IllegalArgumentException when the view is outside a CoordinatorLayout or
        // carries another behavior. B is erased, so asking for the wrong subclass fails with a
        // ClassCastException where the result is assigned, not here.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof BaseBottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with BaseBottomSheetBehavior");
        }
        return (B) behavior;
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        // A parent that fits system windows passes that setting on to the sheet before the sheet
        // is laid out.
        if (ViewCompat.getFitsSystemWindows(parent) && !ViewCompat.getFitsSystemWindows(child)) {
            child.setFitsSystemWindows(true);
        }
        // CoordinatorLayout positions the sheet normally first; the shift below starts from that
        // position.
        parent.onLayoutChild(child, layoutDirection);
        parentHeight = parent.getHeight();
        // Example: a 2000 px parent, a 1200 px sheet and a 300 px peek give fitToContentsOffset
        // 800, halfExpandedOffset 1000 and collapsedOffset 1700. A sheet taller than its parent
        // clamps the offset to 0.
        fitToContentsOffset = Math.max(0, parentHeight - child.getHeight());
        halfExpandedOffset = parentHeight / 2;
        calculateCollapsedOffset();
        // Shifts by the difference, so the top lands on the state's offset wherever the normal
        // layout left it; this repeats on every layout.
        ViewCompat.offsetTopAndBottom(child, topForState(state) - child.getTop());
        // The drag helper is created once, on the first layout, and kept afterwards.
        if (viewDragHelper == null) {
            viewDragHelper = ViewDragHelper.create(parent, dragCallback);
        }
        viewRef = new WeakReference<>(child);
        // Null when nothing inside scrolls by nested scrolling.
        nestedScrollingChildRef = new WeakReference<>(findScrollingChild(child));
        return true;
    }

    private void calculateCollapsedOffset() {
        // With fitToContents, the collapsed top never sits above the expanded one. A 200 px sheet
        // in a 2000 px parent with a 300 px peek gives max(1700, 1800) = 1800, so collapsed and
        // expanded coincide.
        collapsedOffset = fitToContents
                ? Math.max(parentHeight - peekHeight, fitToContentsOffset)
                : parentHeight - peekHeight;
    }

    public int getExpandedOffset() {
        return fitToContents ? fitToContentsOffset : 0;
    }

    private int topForState(int state) {
        switch (state) {
            case BottomSheetBehavior.STATE_EXPANDED:
                return getExpandedOffset();
            case BottomSheetBehavior.STATE_HALF_EXPANDED:
                return halfExpandedOffset;
            case BottomSheetBehavior.STATE_HIDDEN:
                return parentHeight;
            // Collapsed and every other state, dragging and settling included, map to
            // collapsedOffset.
            default:
                return collapsedOffset;
        }
    }

    /** Moves the sheet to the state, sliding when it is laid out. */
    public void setState(int state) {
        if (state == this.state) return;
        V child = viewRef != null ? viewRef.get() : null;
        if (child == null) {
            // Not laid out yet: the first layout places the sheet in this state.
            if (state != BottomSheetBehavior.STATE_HIDDEN || hideable) {
                setStateInternal(state);
            }
            return;
        }
        // Once the sheet is laid out, it slides or jumps, and the new state is assigned only when
        // the move ends.
        settleToState(child, state);
    }

    public void setStateInternal(int state) {
        this.state = state;
        this.isHidden = state == BottomSheetBehavior.STATE_HIDDEN;
    }

    public void setPeekHeight(int peekHeight) {
        setPeekHeight(peekHeight, false);
    }

    /** Changes the collapsed height; a collapsed sheet follows, sliding if animate is set. */
    public void setPeekHeight(int peekHeight, boolean animate) {
        if (this.peekHeight == peekHeight) return;
        // Negative heights become 0; the equality check above compares the value before this
        // clamp.
        this.peekHeight = Math.max(0, peekHeight);
        V child = viewRef != null ? viewRef.get() : null;
        // Before layout the height is only stored; the first layout folds it into collapsedOffset.
        if (child == null) return;
        calculateCollapsedOffset();
        // Only a collapsed sheet moves. In other states the new collapsedOffset applies to later
        // collapses and drags.
        if (state != BottomSheetBehavior.STATE_COLLAPSED) return;
        if (animate) {
            settleToState(child, state);
        } else {
            ViewCompat.offsetTopAndBottom(child, collapsedOffset - child.getTop());
            dispatchOnSlide(child.getTop());
        }
    }

    private void settleToState(View child, int targetState) {
        int top = topForState(targetState);
        // smoothSlideViewTo returns true when there is distance to cover. The sheet then stays
        // SETTLING until SettleRunnable finishes. Otherwise, for a zero distance or with no helper
        // yet, the sheet jumps straight to the target.
        if (viewDragHelper != null && viewDragHelper.smoothSlideViewTo(child, child.getLeft(), top)) {
            setStateInternal(BottomSheetBehavior.STATE_SETTLING);
            ViewCompat.postOnAnimation(child, new SettleRunnable(child, targetState));
        } else {
            ViewCompat.offsetTopAndBottom(child, top - child.getTop());
            setStateInternal(targetState);
            dispatchOnSlide(child.getTop());
        }
    }

    /** Tells the slide callback how far the sheet is open, from the top of the sheet. */
    public void dispatchOnSlide(int top) {
        V child = viewRef != null ? viewRef.get() : null;
        if (child == null || slideCallback == null) return;
        float offset;
        // Above collapsed, the fraction runs from 0 to 1 toward expanded; below it, from 0 to -1
        // toward hidden at parentHeight. Example: with collapsed 1700 and expanded 800, a top of
        // 1250 gives 450 / 900 = 0.5. With a 300 px peek, a top of 1850 gives -150 / 300 = -0.5.
        // When collapsed equals expanded, the lower formula is used, since the other would divide
        // by zero.
        if (top > collapsedOffset || collapsedOffset == getExpandedOffset()) {
            int range = parentHeight - collapsedOffset;
            // A zero peek leaves no room below collapsed, so the offset is 0.
            offset = range == 0 ? 0f : (float) (collapsedOffset - top) / range;
        } else {
            offset = (float) (collapsedOffset - top) / (collapsedOffset - getExpandedOffset());
        }
        slideCallback.setViewAlpha(child, offset);
    }

    /** True when a sheet let go at this vertical speed should hide. */
    public boolean shouldHide(View child, float yVelocity) {
        // With skipCollapsed, every downward release hides the sheet; the caller has already
        // checked hideable.
        if (skipCollapsed) return true;
        if (child.getTop() < collapsedOffset) return false;
        // Projects the top a tenth of a second ahead, using the velocity in pixels per second as
        // ViewDragHelper reports it. Example: collapsed 1700, peek 300, top 1750 and velocity 2000
        // give 1950, which is 250 px past collapsed, 0.83 of the peek, so the sheet hides. A zero
        // peek never hides here.
        float newTop = child.getTop() + yVelocity * 0.1f;
        return peekHeight > 0 && Math.abs(newTop - collapsedOffset) / (float) peekHeight > 0.5f;
    }

    /** The view inside the sheet that scrolls by nested scrolling, searched depth first. */
    @Nullable
    public View findScrollingChild(@Nullable View view) {
        if (view == null) return null;
        // The view itself is tested first, so the search returns the outermost nested-scrolling
        // view in depth-first order, or null.
        if (ViewCompat.isNestedScrollingEnabled(view)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View scrollingChild = findScrollingChild(group.getChildAt(i));
                if (scrollingChild != null) return scrollingChild;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        // A disabled or invisible sheet leaves every touch to its children.
        if (!touchEnabled || !child.isShown()) return false;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            initialY = (int) event.getY();
            // Decided once per gesture, at ACTION_DOWN: a gesture that starts outside the sheet is
            // neither intercepted nor consumed until the next down.
            ignoreEvents = !parent.isPointInChildBounds(child, (int) event.getX(), initialY);
        }
        // ViewDragHelper intercepts once movement passes the touch slop and tryCaptureView accepts
        // the sheet. Before the first layout there is no helper, so nothing is intercepted.
        return !ignoreEvents && viewDragHelper != null && viewDragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        if (!touchEnabled || !child.isShown()) return false;
        // A second down during a drag is consumed without reaching the helper, so the drag under
        // way is not restarted.
        if (state == BottomSheetBehavior.STATE_DRAGGING && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (viewDragHelper != null) viewDragHelper.processTouchEvent(event);
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
        return !ignoreEvents;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child,
                                       @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        // Resets the per-gesture nested-scroll fields and remembers the scrolling target. Only
        // vertical nested scrolls are accepted, and none while touch is off.
        lastNestedScrollDy = 0;
        nestedScrolled = false;
        nestedScrollingTargetRef = new WeakReference<>(target);
        return touchEnabled && (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    private final ViewDragHelper.Callback dragCallback = new ViewDragHelper.Callback() {
        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            // No new capture starts while touch is off or a drag is under way.
            if (!touchEnabled || state == BottomSheetBehavior.STATE_DRAGGING) return false;
            if (touchingScrollingChild) return false;
            // For this pointer, an expanded sheet whose list can still scroll up is not captured,
            // so a downward drag first scrolls the list back to its top.
            if (state == BottomSheetBehavior.STATE_EXPANDED && activePointerId == pointerId) {
                View scroll = nestedScrollingChildRef != null ? nestedScrollingChildRef.get() : null;
                if (scroll != null && scroll.canScrollVertically(-1)) return false;
            }
            // Only the laid-out sheet itself can be captured.
            return viewRef != null && viewRef.get() == child;
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            dispatchOnSlide(top);
        }

        @Override
        public void onViewDragStateChanged(int dragState) {
            // Only the start of a drag is recorded here; onViewReleased and SettleRunnable assign
            // the settling and final states.
            if (dragState == ViewDragHelper.STATE_DRAGGING) {
                setStateInternal(BottomSheetBehavior.STATE_DRAGGING);
            }
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            int targetState;
            // Any upward speed expands the sheet, wherever it was let go; a release never chooses
            // half-expanded.
            if (yvel < 0) {
                targetState = BottomSheetBehavior.STATE_EXPANDED;
            } else if (hideable && shouldHide(releasedChild, yvel)) {
                targetState = BottomSheetBehavior.STATE_HIDDEN;
            } else if (yvel == 0 || Math.abs(xvel) > Math.abs(yvel)) {
                int top = releasedChild.getTop();
                targetState = Math.abs(top - getExpandedOffset()) < Math.abs(top - collapsedOffset)
                        ? BottomSheetBehavior.STATE_EXPANDED
                        : BottomSheetBehavior.STATE_COLLAPSED;
            } else {
                targetState = BottomSheetBehavior.STATE_COLLAPSED;
            }
            int top = topForState(targetState);
            // settleCapturedViewAt may only be called inside this release callback. A false result
            // means the sheet already sits at the target, so the state is set at once.
            if (viewDragHelper.settleCapturedViewAt(releasedChild.getLeft(), top)) {
                setStateInternal(BottomSheetBehavior.STATE_SETTLING);
                ViewCompat.postOnAnimation(releasedChild, new SettleRunnable(releasedChild, targetState));
            } else {
                setStateInternal(targetState);
            }
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            // Keeps the top between expanded and collapsed, or down to parentHeight when the sheet
            // is hideable. Example: with collapsed 1700 and no hiding, a drag to 1900 stops at
            // 1700.
            return Math.max(getExpandedOffset(), Math.min(top, hideable ? parentHeight : collapsedOffset));
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            return child.getLeft();
        }

        @Override
        public int getViewVerticalDragRange(@NonNull View child) {
            // A nonzero range lets ViewDragHelper capture vertical drags and scale its settle
            // duration.
            return hideable ? parentHeight : collapsedOffset;
        }
    };

    private final class SettleRunnable implements Runnable {
        private final View view;
        private final int targetState;

        SettleRunnable(View view, int targetState) {
            this.view = view;
            this.targetState = targetState;
        }

        @Override
        public void run() {
            // continueSettling advances one frame and returns true while motion remains, so the
            // runnable reposts itself each frame. When motion stops, the target state is assigned
            // and the final position is reported.
            if (viewDragHelper != null && viewDragHelper.continueSettling(true)) {
                ViewCompat.postOnAnimation(view, this);
            } else {
                setStateInternal(targetState);
                dispatchOnSlide(view.getTop());
            }
        }
    }
}
