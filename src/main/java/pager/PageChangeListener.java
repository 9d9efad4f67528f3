/*
 * A pager listener that turns scroll-state changes into start and finish calls. Page offsets are
 * ignored by default, and onPageSelected is left to implementers.
 */
package pager;

import androidx.viewpager.widget.ViewPager;

/** A pager listener told which page is selected and when the user starts and stops moving the pages. */
public interface PageChangeListener extends ViewPager.OnPageChangeListener {
    void onPageScrollStarted();

    void onPageScrollFinished();

    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    default void onPageScrollStateChanged(int state) {
        // Settling calls nothing; an idle state calls onPageScrollFinished even when no drag came
        // before it.
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            onPageScrollStarted();
        } else if (state == ViewPager.SCROLL_STATE_IDLE) {
            onPageScrollFinished();
        }
    }
}
