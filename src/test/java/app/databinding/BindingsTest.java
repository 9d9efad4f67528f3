/*
 * Checks that layouts inflated through data binding show the values set on their bindings. Each
 * test inflates a layout, or takes the binding a NumberPicker built, and sets binding fields.
 * invalidateAll and executePendingBindings then apply them at once, so the views can be read back
 * straight after.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.dravarel.discovery.R;
import com.dravarel.discovery.entity.settings.TripLengthSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/**
 * Inflates screens' layouts through DataBindingUtil and the app's mapper, binds values and reads the views back.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /** As the app inflates: DataBindingUtil asks the app's mapper (DataBinderMapperImpl) for the layout's binding. */
    private static <T extends ViewDataBinding> T inflate(int layoutId) {
        // The app theme lets the layouts resolve their themed attributes.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // No parent and no attaching, so the root stays detached; the binding type comes from the
        // caller's assignment, and a mismatch throws ClassCastException there.
        return DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false);
    }

    @Test
    public void airportListCountryRowShowsTheCountryWithAllItsAirports() {
        CountryItemBindingImpl binding = inflate(R.layout.item_country_unavailable);

        binding.countryName = "Spain";
        binding.invalidateAll();
        binding.executePendingBindings();

        // The country name is followed by a middle dot and the all-airports text.
        assertEquals("Spain · All airports", binding.titleText.getText().toString());
    }

    @Test
    public void settingsPassengerPickerShowsTheCountAndHidesTheArrowsAtItsLimits() {
        // The picker inflates its own binding, which is cast to NavigationArrowsBinding so its
        // fields can be set.
        NavigationArrowsBinding binding = (NavigationArrowsBinding) new com.dravarel.discovery.app.customview.NumberPicker(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme), null).binding;
        binding.minCount = 1;
        binding.maxCount = 3;
        binding.count = 2;
        binding.invalidateAll();
        binding.executePendingBindings();
        // 2 lies strictly between 1 and 3, so both arrows show.
        assertEquals("2", ((TextView) binding.labelSwitcher.getCurrentView()).getText().toString());
        assertEquals(View.VISIBLE, binding.backButton.getVisibility());
        assertEquals(View.VISIBLE, binding.forwardButton.getVisibility());

        binding.count = 3;
        binding.invalidateAll();
        binding.executePendingBindings();
        // At the maximum of 3 the forward arrow becomes INVISIBLE, which keeps its space in the
        // layout.
        assertEquals(View.INVISIBLE, binding.forwardButton.getVisibility());
    }

    @Test
    public void settingsTripLengthRowShowsTheRangeInDays() {
        TripLengthBinding binding = inflate(R.layout.item_settings_trip_length);
        binding.tripLengthSettings = new TripLengthSettings(3, 7);
        binding.invalidateAll();
        binding.executePendingBindings();
        // The range prints with an en dash between the two lengths.
        assertEquals("3–7 days", binding.lengthLabel.getText().toString());
    }

    @Test
    public void settingsFlightTypeButtonShowsItsTitle() {
        ImageButtonsBindingImpl binding = inflate(R.layout.view_flight_type_button);
        binding.titleText = "Return";
        binding.invalidateAll();
        binding.executePendingBindings();
        assertEquals("Return", binding.titleView.getText().toString());
    }
}
