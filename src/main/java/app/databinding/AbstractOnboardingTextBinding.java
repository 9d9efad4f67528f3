/*
 * Exposes the single text view of the onboarding text layout; it binds no values.
 */
package app.databinding;

import androidx.databinding.k_2;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractOnboardingTextBinding extends k_2 {
    public final TextView onboardingText;

    public AbstractOnboardingTextBinding(Object _bindingComponent, View _root, TextView onboardingText) {
        super(_bindingComponent, _root, 0
            );
        this.onboardingText = onboardingText;
    }
}
