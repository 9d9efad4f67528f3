/*
 * Holds the views of a screen with a positive and a negative button, an included footer binding
 * and a coordinator layout. It also has a mutable contentHolder field. The constructor only stores
 * what it is handed and passes 1 to the superclass.
 */
package app.databinding;

import androidx.databinding.k_2;
import android.view.View;
import android.widget.Button;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.flights.support.RecommendationRequest;

public abstract class BottomButtonsBaseBinding extends k_2 {
    public final CoordinatorLayout coordinator;
    /**
     * The constructor does not set this field, so it stays null until a caller assigns it.
     */
    public RecommendationRequest contentHolder;
    public final LoadingBackgroundBinding footer;
    public final Button negativeButton;
    public final Button positiveButton;

    /**
     * Argument order matters: the first Button becomes positiveButton and the second becomes
     * negativeButton.
     */
    public BottomButtonsBaseBinding(Object component, View view, Button button, Button button2, LoadingBackgroundBinding loadingBackgroundBinding, CoordinatorLayout coordinatorLayout) {
        super(component, view, 1);
        this.positiveButton = button;
        this.negativeButton = button2;
        this.footer = loadingBackgroundBinding;
        this.coordinator = coordinatorLayout;
    }
}
