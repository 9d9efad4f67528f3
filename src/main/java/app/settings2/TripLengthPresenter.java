/*
 * Binds a trip-length row that holds a range seek bar and sends the selected range back as a
 * TripLengthAction. The constructor attaches itself as the binding's view model, bind pushes an
 * item's settings into the binding and the seek bar, and emitTripLengthRange turns a user's
 * selection into a command while the row is still bound.
 */
package app.settings2;

import com.dravarel.discovery.app.customview.rangeseekbar.RangeSB;
import com.dravarel.discovery.entity.settings.TripLengthSettings;

import app.databinding.TripLengthBaseBinding;
import app.databinding.TripLengthBinding;

import app.itemlist.BaseItem;
import app.itemlist.BasePresenter;

import app.seekbar.TripLengthListener;

import app.settings3.TripLengthAction;
import app.settings3.TripLengthItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TripLengthPresenter extends BasePresenter implements TripLengthListener {
    public final Function1 onCommand;

    public TripLengthPresenter(TripLengthBaseBinding baseBinding, SettingsFragmentCallback onCommand) {
        super(baseBinding);
        Intrinsics.checkNotNullParameter(onCommand, "onCommand");
        this.onCommand = onCommand;
        // The base binding must be a TripLengthBinding, since the constructor and bind both cast
        // it.
        TripLengthBinding binding = (TripLengthBinding) baseBinding;
        binding.viewModel = this;
        synchronized (binding) {
            // Bit 2 is set under the binding's lock, so the flag update does not race with other
            // threads changing dirtyFlags.
            binding.dirtyFlags |= 2;
        }
        binding.c(41);
        binding.o();
    }

    @Override
    public final void bind(BaseItem item) {
        // The item must be a TripLengthItem, because the cast fails for any other type.
        TripLengthItem tripLengthItem = (TripLengthItem) item;
        TripLengthBaseBinding baseBinding = (TripLengthBaseBinding) this.binding;
        TripLengthSettings settings = tripLengthItem.tripLength;
        TripLengthBinding binding = (TripLengthBinding) baseBinding;
        binding.tripLengthSettings = settings;
        synchronized (binding) {
            // Bit 1 is the dirty bit set for the new settings, separate from bit 2, which the
            // constructor sets for the view model.
            binding.dirtyFlags |= 1;
        }
        binding.c(42);
        binding.o();
        RangeSB seekbar = ((TripLengthBaseBinding) this.binding).rangeSeekBar;
        Intrinsics.checkNotNullExpressionValue(seekbar, "sbTripLength");
        final TripLengthSettings tripLengthData = tripLengthItem.tripLength;
        // The seek bar is updated only where its value differs from the settings, so a rebind with
        // the same range calls no setter.
        if (!Intrinsics.areEqual(seekbar.getSelectedMinValue(), tripLengthData.getMinTripLength())) {
            seekbar.setSelectedMinValue(tripLengthData.getMinTripLength());
        }
        if (!Intrinsics.areEqual(seekbar.getSelectedMaxValue(), tripLengthData.getMaxTripLength())) {
            seekbar.setSelectedMaxValue(tripLengthData.getMaxTripLength());
        }
        ((TripLengthBaseBinding) this.binding).f();
    }

    /**
     * It sends the range only while the holder has an adapter position, so events from a detached
     * row are dropped.
     */
    public final void emitTripLengthRange(Number start, Number end) {
        // intValue truncates toward zero, so with Double inputs 3.7 and 9.2 the action carries 3
        // and 9.
        int startValue = start.intValue();
        int endValue = end.intValue();
        if (this.getBindingAdapterPosition() != -1) {
            this.onCommand.invoke(new TripLengthAction(startValue, endValue));
        }
    }
}
