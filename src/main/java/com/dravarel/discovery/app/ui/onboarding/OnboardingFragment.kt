/*
 * Shows a three-page onboarding pager with a page indicator and next and previous buttons.
 * onCreateView inflates through the base class, takes the binding and attaches an
 * OnboardingPagerAdapter to the pager. It then links the indicator to the pager and to the
 * adapter's data changes, and only after that hands the adapter its page keys, so the indicator is
 * registered before the pages arrive.
 */
package com.dravarel.discovery.app.ui.onboarding

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import extensions.viewLifecycleBinding
import com.dravarel.discovery.R
import app.databinding.OnboardingBinding
import ui.BaseBindingFragment
import app.flights.support.PagerListener
import app.onboarding.OnboardingPagerAdapter

/**
 * Onboarding fragment.
 */
class OnboardingFragment : BaseBindingFragment() {

    /** Binding of the onboarding layout. */
    public override lateinit var binding: OnboardingBinding

    /** Page keys. */
    val pageKeys = listOf("FIRST", "SECOND", "THIRD")

    private var animatorVisible: ObjectAnimator by viewLifecycleBinding()

    /**
     * @see BaseBindingFragment.layoutId
     */
    @get:LayoutRes
    override val layoutId: Int = R.layout.fragment_onboarding

    /**
     * @see BaseBindingFragment.onCreateView
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The binding is assigned right after super inflates the layout, because every later step
        // reads it.
        binding = dataBinding as OnboardingBinding

        val adapter =
            OnboardingPagerAdapter(childFragmentManager)

        with(binding.viewPager) {
            setAdapter(adapter)
            binding.indicator.setViewPager(this)
            // With the indicator's observer registered, later changes to the adapter's pages also
            // reach the indicator.
            adapter.registerDataSetObserver(binding.indicator.dataSetObserver)
            addOnPageChangeListener(PagerListener(this@OnboardingFragment, 1))
        }

        with(binding) {
            // Each button moves one page; next on the third page asks for index 3 and previous on
            // the first asks for -1, and ViewPager clamps both to the valid range.
            nextButton.setOnClickListener { binding.viewPager.currentItem += 1 }
            previousButton.setOnClickListener { viewPager.currentItem -= 1 }
        }

        adapter.pages = pageKeys
        return view
    }
}
