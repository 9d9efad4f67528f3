/*
 * Holds the views of the onboarding screen: a ViewPager with a CircleIndicator, plus previous and
 * next buttons. It declares no bindable values and passes 0 to the superclass.
 */
package app.databinding;

import androidx.databinding.k_2;
import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;
import androidx.databinding.ViewDataBinding;

import com.dravarel.discovery.commons.CircleIndicator;

public abstract class OnboardingBinding extends k_2 {

    public final CircleIndicator indicator;

    public final Button previousButton;

    public final Button nextButton;

    public final ViewPager viewPager;

    public OnboardingBinding(Object obj, View view, CircleIndicator circleIndicator, Button button, Button button2, ViewPager viewPager) {
        super(obj, view, 0);
        this.indicator = circleIndicator;
        this.previousButton = button;
        this.nextButton = button2;
        this.viewPager = viewPager;
    }
}
