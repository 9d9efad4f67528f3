/*
 * Reacts to a change of one observed FlightTypeButton property, chosen by mode, by pushing the new
 * value into the button's views. Selection changes run scale and fade animations and keep the
 * resulting AnimatorSet on the button, so the next change can stop it. Drawable and title changes
 * are written into the button's ImageButtonsBindingImpl, marked dirty and rebound.
 */
package app.commons.flighttype;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.dravarel.discovery.commons.FlightTypeButton;

import app.databinding.ImageButtonsBindingImpl;

import observable.ObservableBase;

import kotlin.reflect.KProperty;

public final class FlightTypeButtonObserver extends ObservableBase {
    // 0: selection state, 1: first drawable, 2: second drawable, anything else: title
    public final int mode;
    public final FlightTypeButton button;

    /**
     * initialValue goes to ObservableBase; mode and button stay fixed for the observer's life.
     */
    public FlightTypeButtonObserver(Object initialValue, FlightTypeButton flightTypeButton, int mode) {
        super(initialValue);
        this.mode = mode;
        this.button = flightTypeButton;
    }

    @Override // observable.ObservableBase
    public final void setValue(Object oldValue, Object newValue, KProperty property) {
        switch (this.mode) {
            case 0: {
                boolean booleanValue = ((Boolean) newValue).booleanValue();
                // Both stored sets are ended before a new one starts, so a quick toggle never
                // leaves two sets driving the same views.
                AnimatorSet scaleAnimator = this.button.scaleAnimator;
                if (scaleAnimator != null && scaleAnimator.isRunning()) {
                    AnimatorSet runningScaleAnimator = this.button.scaleAnimator;
                    if (runningScaleAnimator != null) {
                        runningScaleAnimator.end();
                    }
                }
                AnimatorSet selectionAnimator = this.button.selectionAnimator;
                if (selectionAnimator != null && selectionAnimator.isRunning()) {
                    AnimatorSet runningSelectionAnimator = this.button.selectionAnimator;
                    if (runningSelectionAnimator != null) {
                        runningSelectionAnimator.end();
                    }
                }
                FlightTypeButton flightTypeButton = this.button;
                View view = flightTypeButton.scaleButton;
                View view2 = flightTypeButton.titleView;
                if (booleanValue) {
                    // Animations start from the views' current scale and alpha, so an interrupted
                    // change continues from where the view stands. For example, at scaleX 0.4 the
                    // scale runs from 0.4 to 1 over 500 ms with overshoot, while the title fades
                    // to full alpha over 400 ms.
                    ValueAnimator scaleUp = ValueAnimator.ofFloat(view.getScaleX(), 1.0f);
                    scaleUp.addUpdateListener(new FlightTypeButtonAnimatorListener(flightTypeButton, 0));
                    scaleUp.setInterpolator(new OvershootInterpolator());
                    scaleUp.setDuration(500L);
                    ValueAnimator titleFadeIn = ValueAnimator.ofFloat(view2.getAlpha(), 1.0f);
                    titleFadeIn.addUpdateListener(new FlightTypeButtonAnimatorListener(flightTypeButton, 1));
                    titleFadeIn.setDuration(400L);
                    AnimatorSet selectSet = new AnimatorSet();
                    selectSet.playTogether(scaleUp, titleFadeIn);
                    selectSet.start();
                    flightTypeButton.scaleAnimator = selectSet;
                    return;
                }
                // Deselection shrinks the scale view to 0, fades its alpha to 0 and dims the title
                // to 0.5 in parallel. This set is kept in selectionAnimator, while the selecting
                // set goes in scaleAnimator.
                ValueAnimator scaleDown = ValueAnimator.ofFloat(view.getScaleX(), 0.0f);
                scaleDown.addUpdateListener(new FlightTypeButtonAnimatorListener(flightTypeButton, 2));
                scaleDown.setInterpolator(new OvershootInterpolator());
                scaleDown.setDuration(500L);
                ValueAnimator fadeOut = ValueAnimator.ofFloat(view.getAlpha(), 0.0f);
                fadeOut.addUpdateListener(new FlightTypeButtonAnimatorListener(flightTypeButton, 3));
                fadeOut.setInterpolator(new OvershootInterpolator());
                fadeOut.setDuration(400L);
                ValueAnimator titleFadeOut = ValueAnimator.ofFloat(view2.getAlpha(), 0.5f);
                titleFadeOut.addUpdateListener(new FlightTypeButtonAnimatorListener(flightTypeButton, 4));
                titleFadeOut.setDuration(400L);
                AnimatorSet deselectSet = new AnimatorSet();
                deselectSet.playTogether(scaleDown, fadeOut, titleFadeOut);
                deselectSet.start();
                flightTypeButton.selectionAnimator = deselectSet;
                return;
            }

            case 1: {
                Drawable drawable = (Drawable) newValue;
                ImageButtonsBindingImpl binding = (ImageButtonsBindingImpl) this.button.binding;
                binding.firstDrawable = drawable;
                // The read-modify-write of dirtyFlags happens under the binding's monitor; each
                // property sets its own bit, with 2 here, 4 for the second drawable and 1 for the
                // title.
                synchronized (binding) {
                    binding.dirtyFlags |= 2L;
                }
                // Notifies listeners with this property's id, then asks the binding to rebind so
                // the pending dirty state reaches the views.
                binding.notifyPropertyChanged(15);
                binding.requestRebind();
                return;
            }

            case 2: {
                Drawable drawable = (Drawable) newValue;
                ImageButtonsBindingImpl binding = (ImageButtonsBindingImpl) this.button.binding;
                binding.secondDrawable = drawable;
                synchronized (binding) {
                    binding.dirtyFlags |= 4L;
                }
                binding.notifyPropertyChanged(17);
                binding.requestRebind();
                return;
            }

            default: {
                String title = (String) newValue;
                ImageButtonsBindingImpl binding = (ImageButtonsBindingImpl) this.button.binding;
                binding.title = title;
                synchronized (binding) {
                    binding.dirtyFlags |= 1L;
                }
                binding.notifyPropertyChanged(40);
                binding.requestRebind();
                return;
            }
        }
    }
}
