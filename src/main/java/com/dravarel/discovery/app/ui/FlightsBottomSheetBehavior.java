/*
 * Drives a bottom sheet inside a CoordinatorLayout on top of BaseBottomSheetBehavior, reading and
 * writing its inherited fields such as state, velocityTracker, viewDragHelper, initialY and the
 * nested-scrolling references. While collapsed, the sheet is lifted above any SnackbarLayout it
 * depends on. onInterceptTouchEvent decides whether a gesture becomes a sheet drag.
 * onNestedPreScroll moves the sheet ahead of its scrolling child and records the last scroll
 * delta, which onStopNestedScroll then uses to pick a resting position and settle there.
 * findScrollingChild supplies the view those nested-scroll checks compare against, looking inside
 * the current page of a ViewPager when it meets one.
 */
package com.dravarel.discovery.app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.h_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;

import app.flights.support.FlightsPagerAdapter;
import app.widget.SwipeTracker;
import ui.BaseBindingFragment;

import androidx.core.view.NestedScrollingChild;

import java.lang.ref.Reference;

/**
 * This class is very closely tied to the {@link BaseBottomSheetBehavior} that it subclasses
 * and relies on its fields and matching behavior.
 */
public class FlightsBottomSheetBehavior<V extends View> extends BaseBottomSheetBehavior<V> {

    public FlightsBottomSheetBehavior() {
        super();
    }

    public FlightsBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Started on ACTION_DOWN and fed every ACTION_MOVE; its totalDx and totalDy decide whether a
     * move is horizontal enough to leave to the children.
     */
    public final SwipeTracker swipeTracker = new SwipeTracker();

    // when set, the sheet depends on snackbars and is moved above them while collapsed
    public boolean captureSnackbars = true;

    /**
     * When false, interception returns false at once, before the velocity tracker, pointer id or
     * ignoreEvents are touched.
     */
    public boolean interceptTouchesEnabled = true;

    /**
     * Throws IllegalArgumentException unless the view's layout params carry a
     * FlightsBottomSheetBehavior; the cast to V is unchecked, so the caller's type argument is not
     * verified.
     */
    @SuppressWarnings("unchecked")
    public static <V extends View> FlightsBottomSheetBehavior<V> fromView(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof FlightsBottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
        }
        return (FlightsBottomSheetBehavior<V>) behavior;
    }

    @Override
    public final boolean layoutDependsOn(@NonNull CoordinatorLayout parent,
                                         @NonNull View child,
                                         @NonNull View dependency) {
        // Only SnackbarLayout views count as dependencies, and none at all while captureSnackbars
        // is false.
        if (captureSnackbars) return dependency instanceof Snackbar.SnackbarLayout;

        return false;
    }

    @Override
    public final boolean onDependentViewChanged(@NonNull CoordinatorLayout parent,
                                                @NonNull View child,
                                                @NonNull View dependency) {
        // Outside the collapsed state the translation is left as it was, yet true is still
        // returned.
        if (state != BottomSheetBehavior.STATE_COLLAPSED) return true;

        // The result is never positive, so the sheet only ever moves up; e.g. a 120 px snackbar
        // with translationY 0 gives -120, while one still sliding in at translationY 200 gives
        // min(0, 80) = 0.
        float translationY = Math.min(0, dependency.getTranslationY() - dependency.getHeight());

        child.setTranslationY(translationY);

        return true;
    }

    @Override
    public final boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        if (!interceptTouchesEnabled) return false;

        // Setting ignoreEvents here keeps the rest of the gesture from being intercepted until UP
        // or CANCEL clears it.
        if (!child.isShown()) {
            ignoreEvents = true;
            return false;
        }

        int action = event.getActionMasked();

        // A new gesture drops the previous pointer and tracker so velocity from the last gesture
        // cannot leak into this one.
        if (action == MotionEvent.ACTION_DOWN) {
            activePointerId = MotionEvent.INVALID_POINTER_ID;
            if (velocityTracker != null) {
                velocityTracker.recycle();
                velocityTracker = null;
            }
        }

        // Record the velocity
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }

        velocityTracker.addMovement(event);

        switch (action) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchingScrollingChild = false;

                activePointerId = MotionEvent.INVALID_POINTER_ID;

                // Return user interaction to normal
                if (ignoreEvents) {
                    ignoreEvents = false;
                    return false;
                }

                break;

            case MotionEvent.ACTION_DOWN:
                swipeTracker.start(event);

                int initialX = (int) event.getX();
                // initialY goes into the inherited field because the touch-slop check at the end
                // of this method measures from it.
                initialY = (int) event.getY();

                // Only track the pointer if the sheet is expanded or the touch is on the scrolling child.
                View scroll = nestedScrollingChildRef != null ? nestedScrollingChildRef.get() : null;

                if (state == BottomSheetBehavior.STATE_EXPANDED
                        || (scroll != null && parent.isPointInChildBounds(scroll, initialX, initialY)) ) {
                    activePointerId = event.getPointerId(event.getActionIndex());
                    touchingScrollingChild = true;
                }

                // The gesture is ignored only when no pointer was taken and the press landed
                // outside the sheet itself.
                ignoreEvents = activePointerId == MotionEvent.INVALID_POINTER_ID &&
                        !parent.isPointInChildBounds(child, initialX, initialY);

                break;

            case MotionEvent.ACTION_MOVE:
                swipeTracker.move(event);

                // not intercepted while the swipe is more horizontal than vertical
                if (!(swipeTracker.totalDx <= swipeTracker.totalDy)) {
                    // Returning here skips both the drag helper and the slop check for this event.
                    return false;
                }

                break;

            default:
                break;
        }

        // The drag helper gets the first say; the slop test below is a fallback for moves that
        // start outside the scrolling child.
        if (!ignoreEvents &&
                viewDragHelper != null &&
                viewDragHelper.shouldInterceptTouchEvent(event)) {

            return true;
        }

        View scrollingChild = nestedScrollingChildRef != null ? nestedScrollingChildRef.get() : null;

        // E.g. initialY 500, current y 520 and touch slop 16 give 20 > 16, so a vertical move
        // outside the scrolling child is intercepted, but never while already dragging.
        return action == MotionEvent.ACTION_MOVE &&
                scrollingChild != null &&
                !ignoreEvents &&
                state != BottomSheetBehavior.STATE_DRAGGING &&
                !parent.isPointInChildBounds(scrollingChild, (int) event.getX(), (int) event.getY()) &&
                viewDragHelper != null &&
                Math.abs(initialY - event.getY()) > viewDragHelper.getTouchSlop();
    }

    @Override
    public final void onNestedPreScroll(@NonNull CoordinatorLayout coordinator,
                                        @NonNull V child,
                                        @NonNull View target,
                                        int dx, int dy,
                                        @NonNull int[] consumed,
                                        int type) {
        // non-touch (fling) scrolling does not move the sheet
        if (type == ViewCompat.TYPE_NON_TOUCH) return;

        View scrollingChild = nestedScrollingChildRef.get();
        // Scrolls from any view other than the scrolling child or the recorded target leave the
        // sheet alone.
        if (target != scrollingChild &&
                target != nestedScrollingTargetRef.get()) return;

        int currentTop = child.getTop();
        // Positive dy moves the sheet up: with currentTop 800 and dy 50, newTop is 750.
        int newTop = currentTop - dy;

        // dragging up
        if (dy > 0) {
            if (newTop < getExpandedOffset()) {
                // Consumes only the distance left to the expanded offset: currentTop 120, dy 50
                // and expanded offset 100 consume 20 and stop at 100.
                consumed[1] = currentTop - getExpandedOffset();
                ViewCompat.offsetTopAndBottom(child, -consumed[1]);
                setStateInternal(BottomSheetBehavior.STATE_EXPANDED);
            } else {
                consumed[1] = dy;
                ViewCompat.offsetTopAndBottom(child, -dy);
                setStateInternal(BottomSheetBehavior.STATE_DRAGGING);
            }
        }
        // dragging down
        else if (dy < 0 &&
                (!scrollingChild.canScrollVertically(-1) ||
                        state != BottomSheetBehavior.STATE_EXPANDED) &&
                !target.canScrollVertically(-1)) {

            // The collapsed offset is a floor only when the sheet is not hideable; a hideable
            // sheet can be pushed below it.
            if (newTop > collapsedOffset && !hideable) {
                consumed[1] = currentTop - collapsedOffset;
                ViewCompat.offsetTopAndBottom(child, -consumed[1]);
                setStateInternal(BottomSheetBehavior.STATE_COLLAPSED);
            } else {
                consumed[1] = dy;
                ViewCompat.offsetTopAndBottom(child, -dy);
                setStateInternal(BottomSheetBehavior.STATE_DRAGGING);
            }
        }

        // Slide listeners are notified even when neither branch moved the sheet.
        dispatchOnSlide(child.getTop());
        // onStopNestedScroll uses this sign to choose the resting state, and the flag to know a
        // pre-scroll happened at all.
        lastNestedScrollDy = dy;
        nestedScrolled = true;
    }

    @Override
    public final void onStopNestedScroll(@NonNull CoordinatorLayout coordinator,
                                         @NonNull V child,
                                         @NonNull View target,
                                         int type) {
        // Reaching the expanded offset settles as expanded before the target or the nestedScrolled
        // flag is checked.
        if (child.getTop() == getExpandedOffset()) {
            setStateInternal(BottomSheetBehavior.STATE_EXPANDED);

            return;
        }

        if (target != nestedScrollingChildRef.get() && target != nestedScrollingTargetRef.get()) return;

        // Without a preceding onNestedPreScroll there is nothing to settle.
        if (!nestedScrolled) return;

        int top;
        int targetState;

        // the last scroll went up, so the sheet expands
        if (lastNestedScrollDy > 0) {
            top = getExpandedOffset();
            targetState = BottomSheetBehavior.STATE_EXPANDED;
        } else {
            boolean hide = false;
            if (hideable) {
                float yVelocity;
                if (velocityTracker == null) {
                    yVelocity = 0.0F;
                } else {
                    // Units of 1000 give pixels per second, capped by maximumVelocity; with no
                    // tracker the velocity counts as 0.
                    velocityTracker.computeCurrentVelocity(1000, maximumVelocity);
                    yVelocity = velocityTracker.getYVelocity(activePointerId);
                }
                hide = shouldHide(child, yVelocity);
            }

            // dragged far enough to hide the sheet
            if (hide) {
                top = parentHeight;
                targetState = BottomSheetBehavior.STATE_HIDDEN;
            }
            // decide between partially and fully expanded, or reset to collapsed
            else if (lastNestedScrollDy != 0) {
                // Any non-zero delta here is downward, so the sheet collapses without regard to
                // how far it travelled.
                top = collapsedOffset;
                targetState = BottomSheetBehavior.STATE_COLLAPSED;
            }
            else {
                int currentTop = child.getTop();
                if (fitToContents) {
                    // Picks the nearer target: currentTop 400, fitToContentsOffset 200 and
                    // collapsedOffset 900 compare 200 < 500, so the sheet expands.
                    if (Math.abs(currentTop - fitToContentsOffset) < Math.abs(currentTop - collapsedOffset)) {
                        top = fitToContentsOffset;
                        targetState = BottomSheetBehavior.STATE_EXPANDED;
                    } else {
                        top = collapsedOffset;
                        targetState = BottomSheetBehavior.STATE_COLLAPSED;
                    }
                } else {
                    if (currentTop < halfExpandedOffset) {
                        // currentTop is the distance to the top at 0: with currentTop 150 and
                        // collapsedOffset 900, 150 < 750 expands fully; otherwise it rests half
                        // expanded.
                        if (currentTop < Math.abs(currentTop - collapsedOffset)) {
                            top = 0;
                            targetState = BottomSheetBehavior.STATE_EXPANDED;
                        } else {
                            top = halfExpandedOffset;
                            targetState = BottomSheetBehavior.STATE_HALF_EXPANDED;
                        }
                    } else {
                        if (Math.abs(currentTop - halfExpandedOffset) < Math.abs(currentTop - collapsedOffset)) {
                            top = halfExpandedOffset;
                            targetState = BottomSheetBehavior.STATE_HALF_EXPANDED;
                        } else {
                            top = collapsedOffset;
                            targetState = BottomSheetBehavior.STATE_COLLAPSED;
                        }
                    }
                }
            }
        }

        // When a slide is still needed, the state is SETTLING and h_2 is posted with targetState;
        // otherwise targetState applies at once.
        if (viewDragHelper.smoothSlideViewTo(child,
                child.getLeft(),
                top)) {

            setStateInternal(BottomSheetBehavior.STATE_SETTLING);

            ViewCompat.postOnAnimation(child, new h_2(this, child, targetState, 8));
        } else {
            setStateInternal(targetState);
        }

        // Cleared so a later stop without a new pre-scroll returns early.
        nestedScrolled = false;
    }

    @Nullable
    @Override
    public final View findScrollingChild(@Nullable View view) {
        // A nested-scrolling view counts as the scrolling child unless it is itself a sheet with a
        // BaseBottomSheetBehavior. The check is depth first, so the first match wins.
        if (view instanceof NestedScrollingChild &&
                (!(view.getLayoutParams() instanceof CoordinatorLayout.LayoutParams) ||
                        !(((CoordinatorLayout.LayoutParams) view.getLayoutParams()).getBehavior() instanceof BaseBottomSheetBehavior))) {
            return view;
        } else if (view instanceof ViewPager) {
            // search the view of the fragment on the current page
            PagerAdapter adapter = ((ViewPager) view).getAdapter();
            View currentView = null;
            if (adapter instanceof FlightsPagerAdapter) {
                Reference<?> fragmentRef = ((FlightsPagerAdapter) adapter).currentPageRef;
                Fragment fragment = fragmentRef != null ? (BaseBindingFragment) fragmentRef.get() : null;
                if (fragment != null) {
                    currentView = fragment.getView();
                }
            }
            View scrollingChild = findScrollingChild(currentView);
            // When the current page has no scrolling child, the pager's own children are not
            // searched, because the ViewGroup branch is an else-if.
            if (scrollingChild != null) return scrollingChild;
        }
        else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int count = group.getChildCount();

            // Children are tried in index order and the first match ends the search.
            for (int i = 0; i < count; i++) {
                View scrollingChild = findScrollingChild(group.getChildAt(i));
                if (scrollingChild != null) {
                    return scrollingChild;
                }
            }
        }

        return null;
    }
}
