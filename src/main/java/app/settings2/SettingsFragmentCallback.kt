/*
 * Runs one of several settings-screen behaviours for a single callback, chosen by the integer id
 * fixed at construction. The untyped receiver and argument are cast to match that id. Id 0
 * forwards actions into a PublishSubject, and id 1 delivers a new item list to SettingsFragment.
 * Id 2 updates the call-to-action button text, and any other id shows or hides the toolbar for a
 * clear action. Each instance must pair its id with a receiver and argument of the expected types,
 * or the casts throw ClassCastException.
 */
package app.settings2

import actions.ErrorLogger
import bd.applySchedulers
import app.home.FragmentSetupAction
import callbacks.ConsumerAction
import app.settings.DispatchFunction
import app.settings3.BaseAction
import app.settings3.ClearSettingsAction
import app.settings3.ResetSettingsAction
import app.settings3.SettingsClearAction
import app.settings3.SettingsCtaState
import app.state2.FeatureState
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.work.k0_2
import com.dravarel.discovery.app.ui.settings.main.SettingsFragment
import io.reactivex.Completable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class SettingsFragmentCallback(private val receiver: Any, private val id: Int) :
    Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        // Ids other than 0, 1 and 2 all fall into the else branch.
        when (id) {
            0 -> (receiver as PublishSubject<BaseAction>).onNext(p1 as BaseAction)

            /*
             * Until the content is revealed, the new settings are applied
             * after a quarter of the reveal duration.
             */
            1 -> {
                // These bare casts turn p1 and receiver into the needed types for the rest of the
                // branch, or throw if they are not.
                p1 as List<*>
                receiver as SettingsFragment

                if (!receiver.contentRevealed) {
                    // A pending timer is disposed first, so if several lists arrive before the
                    // reveal, only the latest is applied.
                    receiver.pendingDisposable?.dispose()
                    // For example, a revealDuration of 400 gives a 100 ms delay before
                    // FragmentSetupAction receives the list. Errors go to ErrorLogger.
                    receiver.pendingDisposable = Completable.timer(
                        (receiver.revealDuration / 4).toLong(),
                        TimeUnit.MILLISECONDS
                    )
                        .applySchedulers()
                        .subscribe(
                            FragmentSetupAction(
                                receiver,
                                p1,
                                2
                            ),
                            ConsumerAction(10, ErrorLogger("An error occurred while observing", 2))
                        )

                } else {

                    receiver.settingsBinding.recyclerView.apply {
                        // A DefaultItemAnimator is installed only when none is set, so list
                        // changes after the reveal are animated.
                        if (itemAnimator == null) itemAnimator = DefaultItemAnimator()
                    }

                    receiver.settingsAdapter.setItems(p1)
                }
            }

            2 -> {
                p1 as SettingsCtaState
                receiver as SettingsFragment
                // invalidateAll followed by executePendingBindings shows the new title at once.
                receiver.settingsBinding.buttonText = p1.title
                receiver.settingsBinding.invalidateAll()
                receiver.settingsBinding.executePendingBindings()
            }

            else -> {
                p1 as SettingsClearAction
                receiver as SettingsFragment

                // Only ENABLED shows the clear action; every other state hides it.
                val shouldShowClearAction = p1.clearState == FeatureState.ENABLED
                // This when has no else, so SettingsClearAction subtypes other than these two do
                // nothing.
                when (p1) {
                    is ResetSettingsAction -> {

                        // Both branches target the toolbar root with the same 150L and 250L
                        // arguments. The result is kept in runningAnimator on the fragment.
                        receiver.runningAnimator = if (shouldShowClearAction) {
                            k0_2.f(
                                receiver.settingsBinding.appBarInclude.toolbarBinding.root,
                                150L,
                                250L,
                                DispatchFunction.animateShowHandler
                            )
                        } else {
                            k0_2.d(
                                receiver.settingsBinding.appBarInclude.toolbarBinding.root,
                                150L, 250L
                            )
                        }

                        // The safe call starts the animator only when one was stored.
                        receiver.runningAnimator?.start()
                    }
                    is ClearSettingsAction -> {
                        // Unlike the reset case, this switches visibility at once with no
                        // animator. GONE also removes the toolbar from layout.
                        receiver.settingsBinding.appBarInclude.toolbarBinding.root.apply {
                            visibility =
                                if (shouldShowClearAction) View.VISIBLE else View.GONE
                        }
                    }
                }
            }
        }
    }
}
