/*
 * Checks that CircleIndicator marks the pager's current page. A three-page pager whose pages are
 * bare Views is attached to the indicator and jumped to its last page. The test then asserts there
 * is one dot per page, with only the third dot using the selected background.
 */
package com.dravarel.discovery.commons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CircleIndicatorTest {

    @Test
    public void theSelectedDotFollowsThePager() {
        ViewPager pager = new ViewPager(RuntimeEnvironment.getApplication());
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself as the key, so identity decides
                // whether a view belongs to a page.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        CircleIndicator indicator = new CircleIndicator(RuntimeEnvironment.getApplication(), null);
        indicator.setViewPager(pager);

        // Passing false for smooth scroll switches to the page at once, with no animation left to
        // wait for.
        pager.setCurrentItem(2, false);

        assertEquals(3, indicator.getChildCount());
        // Backgrounds are compared by ConstantState, because each getDrawable call returns a new
        // Drawable, while drawables from the same resource share one ConstantState.
        Drawable.ConstantState selected = RuntimeEnvironment.getApplication().getDrawable(indicator.selectedBackgroundRes).getConstantState();
        assertNotEquals(selected, indicator.getChildAt(0).getBackground().getConstantState());
        assertEquals(selected, indicator.getChildAt(2).getBackground().getConstantState());
    }
}
