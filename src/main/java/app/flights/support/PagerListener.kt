/*
 * Updates the onboarding fragment's previous and next buttons on every page change, reading the
 * binding and page keys at that moment.
 */
package app.flights.support

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.dravarel.discovery.app.ui.onboarding.OnboardingFragment

/**
 * Page-change callback of a pager screen; [type] 1 is the onboarding pager, whose previous and next
 * buttons show only where there is a page to go to.
 */
class PagerListener(private val fragment: OnboardingFragment, private val type: Int) :
    ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {
        val binding = fragment.binding
        // E.g. with three pages (lastIndex 2), page 0 hides previous, page 2 hides next and page 1
        // shows both. INVISIBLE keeps the buttons' space, so the layout doesn't shift.
        binding.previousButton.visibility = if (position == 0) View.INVISIBLE else View.VISIBLE
        binding.nextButton.visibility =
            if (position == fragment.pageKeys.lastIndex) View.INVISIBLE else View.VISIBLE
    }
}
