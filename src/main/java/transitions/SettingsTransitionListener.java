/*
 * Calls setContentRevealed(true) on the settings fragment each time the transition it is added to
 * ends. It stays registered, so a rerun calls it again.
 */
package transitions;

import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

import com.dravarel.discovery.app.ui.settings.main.SettingsFragment;

/** Marks the settings content as revealed once its enter transition has finished. */
public final class SettingsTransitionListener extends TransitionListenerAdapter {
    public final SettingsFragment settings;

    public SettingsTransitionListener(SettingsFragment settings) {
        this.settings = settings;
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        settings.setContentRevealed(true);
    }
}
