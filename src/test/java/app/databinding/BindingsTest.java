package app.databinding;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dravarel.discovery.R;
import com.dravarel.discovery.entity.settings.TripLengthSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import databinding.LayoutIdMap;

/**
 * Inflates screens' layouts, makes their bindings from the root views as the app's mapper does
 * (the root's layout tag names the layout), binds values and reads the views back.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    private static View inflate(int layoutId) {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        View root = LayoutInflater.from(context).inflate(layoutId, null, false);
        // The mapper goes from the root's tag back to the layout it was written for.
        assertEquals(Integer.valueOf(layoutId), LayoutIdMap.layoutIdsByKey.get((String) root.getTag()));
        return root;
    }

    @Test
    public void airportListCountryRowShowsTheCountryWithAllItsAirports() {
        View root = inflate(R.layout.item_country_unavailable);
        CountryItemBindingImpl binding = new CountryItemBindingImpl(root);

        binding.countryName = "Spain";
        binding.invalidateAll();
        binding.executePendingBindings();

        assertEquals("Spain · All airports", binding.titleText.getText().toString());
    }

    @Test
    public void settingsPassengerPickerShowsTheCountAndHidesTheArrowsAtItsLimits() {
        NavigationArrowsBinding binding = new NavigationArrowsBinding(inflate(R.layout.view_number_picker));
        binding.minCount = 1;
        binding.maxCount = 3;
        binding.count = 2;
        binding.invalidateAll();
        binding.executePendingBindings();
        assertEquals("2", ((TextView) binding.labelSwitcher.getCurrentView()).getText().toString());
        assertEquals(View.VISIBLE, binding.backButton.getVisibility());
        assertEquals(View.VISIBLE, binding.forwardButton.getVisibility());

        binding.count = 3;
        binding.invalidateAll();
        binding.executePendingBindings();
        assertEquals(View.INVISIBLE, binding.forwardButton.getVisibility());
    }

    @Test
    public void settingsTripLengthRowShowsTheRangeInDays() {
        TripLengthBinding binding = new TripLengthBinding(inflate(R.layout.item_settings_trip_length));
        binding.tripLengthSettings = new TripLengthSettings(3, 7);
        binding.invalidateAll();
        binding.executePendingBindings();
        assertEquals("3–7 days", binding.lengthLabel.getText().toString());
    }

    @Test
    public void settingsFlightTypeButtonShowsItsTitle() {
        ImageButtonsBindingImpl binding = new ImageButtonsBindingImpl(inflate(R.layout.view_flight_type_button));
        binding.titleText = "Return";
        binding.invalidateAll();
        binding.executePendingBindings();
        assertEquals("Return", binding.titleView.getText().toString());
    }
}
