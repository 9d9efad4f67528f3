/*
 * Forwards ViewPager page selection to the fragment's view model.
 */
package flights

import androidx.viewpager.widget.ViewPager
import app.analytics2.OnFlightChange
import com.dravarel.discovery.app.ui.flights.PelbeLiaFragment

/** The flights pager's listener: a page the user turns to becomes the selected flight. */
class PageChangeListener(private val fragment: PelbeLiaFragment, private val kind: Int) :
    ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {
        // Only selection is handled; scrolling and state changes keep the base class's empty
        // callbacks.
        fragment.viewModel.onEvent(OnFlightChange(position))
    }
}
