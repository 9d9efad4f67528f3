/*
 * Forwards search field edits to one of two screens, chosen by kind: 0 drives location selection
 * and any other value drives route selection. Each branch acts only while its fragment is at least
 * STARTED, so edits made while the screen is not started are dropped. The location branch
 * dispatches a TextChange action to the view model and toggles the clear icon on the binding. The
 * route branch pushes the query into the view model's filter stream, unless the text is the title
 * already shown for that direction.
 */
package app.locationui;

import android.graphics.drawable.Drawable;
import android.widget.EditText;

import androidx.lifecycle.Lifecycle;

import common.TextWatcherAdapter;

import app.databinding.LocationSelectionBinding;
import app.databinding.LocationSelectionBindingImpl;
import app.locationselection.TextChange;

import com.dravarel.discovery.app.customview.EditTextHideKeyboard;
import com.dravarel.discovery.app.ui.locationselection.LocationSelectionFragment;
import com.dravarel.discovery.app.ui.routeselection.RouteSelectionFragment;

import com.dravarel.discovery.entity.RouteDirection;
import com.dravarel.discovery.presentation.routeselection.RouteSelectionViewModel;

import ui.ToolbarFragment;

/**
 * Search text change handler implementation proxying the filter to the view model
 */
public final class SearchQueryWatcher extends TextWatcherAdapter {

    /**
     * With 0 the fragment is cast to LocationSelectionFragment, otherwise to
     * RouteSelectionFragment, so a kind that does not match the fragment's type throws
     * ClassCastException.
     */
    public final int kind;

    public final ToolbarFragment fragment;

    public final EditText input;

    /**
     * The input is stored as an EditText, and the location branch casts it back to
     * EditTextHideKeyboard.
     */
    public SearchQueryWatcher(ToolbarFragment fragment, EditTextHideKeyboard input, int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
        this.input = input;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // The callback's arguments are ignored; each branch rereads the whole text from the field.
        switch (kind) {
            case 0:
                ToolbarFragment screen = this.fragment;

                Lifecycle lifecycle = ((LocationSelectionFragment) screen).getLifecycle();
                Lifecycle.State currentState = lifecycle.getCurrentState();
                // isAtLeast(STARTED) holds for both STARTED and RESUMED.
                if (currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    screen = this.fragment;
                    String currentText = String.valueOf(((EditTextHideKeyboard) this.input).getText());
                    ((LocationSelectionFragment) screen).getViewModel().dispatch(new TextChange(currentText));

                    screen = this.fragment;
                    int length = currentText.length();
                    LocationSelectionBinding binding = ((LocationSelectionFragment) screen).getBinding();
                    // The clear icon appears only for non-empty text: typing "a" sets the icon,
                    // and clearing to "" sets null, which removes it.
                    Drawable icon = length > 0 ? (Drawable) ((LocationSelectionFragment) screen).getClearIcon() : null;
                    LocationSelectionBindingImpl bindingImpl = (LocationSelectionBindingImpl) binding;
                    bindingImpl.icon = icon;
                    // The icon's dirty bit is set under the binding's lock before notifying and
                    // requesting a rebind, so that the scheduled rebind pass refreshes the icon.
                    synchronized (bindingImpl) {
                        bindingImpl.mDirtyFlags |= 2L;
                    }
                    bindingImpl.notifyPropertyChanged(37);
                    bindingImpl.requestRebind();
                }
                return;
            default:

                ToolbarFragment screen2 = this.fragment;

                Lifecycle lifecycle2 = ((RouteSelectionFragment) screen2).getLifecycle();
                Lifecycle.State currentState2 = lifecycle2.getCurrentState();
                if (currentState2.isAtLeast(Lifecycle.State.STARTED)) {
                    screen2 = this.fragment;
                    String filterValue = this.input.getText().toString();
                    RouteSelectionViewModel viewModel = ((RouteSelectionFragment) screen2).getViewModel();
                    // The whole current query goes to the view model's stream on every change,
                    // including an empty string after clearing; the location's title that the
                    // binding writes into the field is no query.
                    String title = this.input == ((RouteSelectionFragment) screen2).getEditText(RouteDirection.ORIGIN) ? viewModel.originText : viewModel.destinationText;
                    // For example, a destination field showing "Dublin" while destinationText is
                    // "Dublin" sends nothing, "Dubl" is sent, and "" is always sent.
                    if (filterValue.isEmpty() || !filterValue.equals(title)) {
                        viewModel.getFilterQuery().onNext(filterValue);
                    }
                }
        }
    }

}
