/*
 * Shows one onboarding page. The base fragment builds the view from layoutId, and onCreateView
 * then copies the KEY_ONBOARDING_CONTENT argument into onboardingText.
 */
package app.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dravarel.discovery.R
import app.databinding.AbstractOnboardingTextBinding as FragmentItemOnboardingBinding
import ui.BaseBindingFragment

/**
 * Fragment representing a single onboarding item.
 */
class OnboardingItemFragment : BaseBindingFragment() {

    override val layoutId: Int = R.layout.fragment_item_onboarding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        val itemBinding = binding as FragmentItemOnboardingBinding
        // If there are no arguments, or the key is missing, the text is set to null and the view
        // shows nothing.
        itemBinding.onboardingText.text = arguments?.getString("KEY_ONBOARDING_CONTENT")
        return view
    }

    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }
}
