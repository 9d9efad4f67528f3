/*
 * Binds one row of a settings list, and the row kind is fixed by whichever constructor is used.
 * Each constructor records a type code (0 currency option, 1 currency setting, 2 date range, 3
 * passengers, 4 separator, 5 empty) and wires click or command handling onto its binding. bind
 * switches on that code and casts both the item and the stored binding to the matching concrete
 * classes. It then pushes the item's values into binding fields. Every field update follows the
 * same steps: set the field, OR its bit into mDirtyFlags under the binding's lock, notify the
 * property id, request a rebind, and finally execute pending bindings so the row is current at
 * once.
 */
package app.settings;

import android.view.View;

import androidx.fragment.app.f_2;

import app.calendar.NullableDateRange;
import app.databinding.AbstractSettingsBinding;
import app.databinding.AbstractTickerBinding;
import app.databinding.ActionAndDateRangeBinding;
import app.databinding.ActionAndDateRangeBindingImpl;
import app.databinding.CurrencyBinding;
import app.databinding.CurrencyItemBinding;
import app.databinding.PassengersBinding;
import app.databinding.PaxPickerBaseBinding;
import app.databinding.PlainBindingBase2;
import app.databinding.RootLayoutBaseBinding;
import app.databinding.SettingsBinding;
import app.itemlist.BaseItem;
import app.itemlist.BasePresenter;
import app.recommendations.items.EmptyItem;
import app.settings2.ItemClickListener;
import app.settings2.SettingsFragmentCallback;
import app.settings3.CurrencyItem;
import app.settings3.DateRangeItem;
import app.settings3.PassengersItem;
import app.settings3.SeparatorItem;

import com.dravarel.discovery.entity.Currency;
import com.dravarel.discovery.entity.settings.PaxSettings;

import io.reactivex.subjects.PublishSubject;

import kc.CurrencyOption;

import viewutils.ViewUtils;

import wc.d_2;

public final class SettingsViewHolder extends BasePresenter {
    /**
     * Equals the type code used by the currency-option constructor.
     */
    public static final int DEFAULT_TYPE;
    /**
     * Chooses the bind branch. Code 5, or any code above 4, falls to the default branch, which
     * treats the item as an EmptyItem.
     */
    public final int type;

    static {
        DEFAULT_TYPE = 0;
    }

    public SettingsViewHolder(CurrencyBinding binding, PublishSubject onItemSelected) {
        super(binding);
        this.type = 0;
        d_2.m(onItemSelected, "onItemSelected");
        View view = this.itemView;
        d_2.k(view, "itemView");
        // Type 0 makes the whole itemView clickable, while types 1 and 2 attach their click
        // listener to an inner layout of the binding.
        view.setOnClickListener(new app.airports.callbacks.ItemClickListener(this, onItemSelected, this, 7));
    }

    public SettingsViewHolder(AbstractSettingsBinding binding, SettingsFragmentCallback onCommand) {
        super(binding);
        this.type = 1;
        d_2.m(onCommand, "onCommand");
        View view = binding.rootLayout;
        d_2.k(view, "containerSettingsCurrency");
        // Types 1 and 2 build the same listener class with the same callback and differ only in
        // the last argument, 0 versus 1.
        view.setOnClickListener(new ItemClickListener(this, onCommand, 0));
    }

    public SettingsViewHolder(ActionAndDateRangeBinding binding, SettingsFragmentCallback onCommand) {
        super(binding);
        this.type = 2;
        d_2.m(onCommand, "onCommand");
        View view = binding.layout;
        d_2.k(view, "containerSettingsDates");
        view.setOnClickListener(new ItemClickListener(this, onCommand, 1));
        AbstractTickerBinding dateRangeBinding = binding.buttonAction;
        d_2.k(dateRangeBinding, "containerSettingsDateRange");
        // Runs once per holder at construction and not on each bind, so recycled date rows keep
        // this setup.
        ViewUtils.setRangeHeader(dateRangeBinding);
    }

    public SettingsViewHolder(PaxPickerBaseBinding binding, SettingsFragmentCallback onCommand) {
        super(binding);
        this.type = 3;
        d_2.m(onCommand, "onCommand");
        // Type 3 sets its fragment callback here and not in bind, so a recycled passenger row
        // keeps the same callback.
        f_2 callback = new f_2(9, this, onCommand);
        PassengersBinding passengersBinding = (PassengersBinding)binding;
        passengersBinding.fragment = callback;
        // The dirty-bit write happens under the binding's own lock, the same lock data binding
        // holds when it reads and clears mDirtyFlags.
        synchronized(passengersBinding) {
            // Each passenger field owns a distinct bit: limit 1, fragment 2, totalPassengers 4,
            // settings 8.
            passengersBinding.mDirtyFlags |= 2L;
        }
        passengersBinding.notifyPropertyChanged(23);
        // requestRebind only schedules the update. For this field nothing forces it to apply at
        // once.
        passengersBinding.requestRebind();
    }

    public SettingsViewHolder(RootLayoutBaseBinding empty) {
        super(empty);
        this.type = 5;
    }

    public SettingsViewHolder(PlainBindingBase2 separator) {
        super(separator);
        this.type = 4;
    }

    /**
     * Writes three fields into the same PassengersBinding: paxSettings into settings, maxPax into
     * totalPassengers and maxInfant into limit. Each requestRebind only schedules work, and the
     * executePendingBindings call at the end applies them together.
     */
    private void bindPassengers(BaseItem item) {
        PassengersItem passengersItem = (PassengersItem)item;
        PaxSettings paxSettings = passengersItem.paxSettings;
        // Throws ClassCastException unless this holder's binding is a PassengersBinding, which the
        // type 3 constructor also assumes.
        PassengersBinding settingBinding = (PassengersBinding)(PaxPickerBaseBinding)this.binding;
        settingBinding.settings = paxSettings;
        synchronized(settingBinding) {
            settingBinding.mDirtyFlags |= 8L;
        }
        settingBinding.notifyPropertyChanged(31);
        settingBinding.requestRebind();
        int maxPax = passengersItem.paxRules.getMaxPax();
        PassengersBinding maxPaxBinding = (PassengersBinding)(PaxPickerBaseBinding)this.binding;
        maxPaxBinding.totalPassengers = maxPax;
        synchronized(maxPaxBinding) {
            maxPaxBinding.mDirtyFlags |= 4L;
        }
        maxPaxBinding.notifyPropertyChanged(25);
        maxPaxBinding.requestRebind();
        int maxInfant = passengersItem.paxRules.getMaxInfant();
        PassengersBinding maxInfantBinding = (PassengersBinding)(PaxPickerBaseBinding)this.binding;
        maxInfantBinding.limit = maxInfant;
        synchronized(maxInfantBinding) {
            maxInfantBinding.mDirtyFlags |= 1L;
        }
        maxInfantBinding.notifyPropertyChanged(24);
        maxInfantBinding.requestRebind();
        ((PaxPickerBaseBinding)this.binding).executePendingBindings();
    }

    @Override
    public final void bind(BaseItem item) {
        // The item must match this holder's type, or the cast in its branch throws
        // ClassCastException.
        switch (this.type) {
            case 0: {
                CurrencyOption option = (CurrencyOption)item;
                Currency currency = option.currency;
                CurrencyItemBinding currencyBinding = (CurrencyItemBinding)(CurrencyBinding)this.binding;
                currencyBinding.currency = currency;
                synchronized(currencyBinding) {
                    currencyBinding.mDirtyFlags |= 1L;
                }
                currencyBinding.notifyPropertyChanged(8);
                currencyBinding.requestRebind();
                ((CurrencyBinding)this.binding).executePendingBindings();
                return;
            }
            case 1: {
                CurrencyItem currencyItem = (CurrencyItem)item;
                // The item's currency string goes into the summary field of the settings binding.
                String selection = currencyItem.currency;
                SettingsBinding settingsBinding = (SettingsBinding)(AbstractSettingsBinding)this.binding;
                settingsBinding.mSummary = selection;
                synchronized(settingsBinding) {
                    settingsBinding.mDirtyFlags |= 2L;
                }
                settingsBinding.notifyPropertyChanged(38);
                settingsBinding.requestRebind();
                ((AbstractSettingsBinding)this.binding).executePendingBindings();
                return;
            }
            case 2: {
                DateRangeItem dateRangeItem = (DateRangeItem)item;
                // A new NullableDateRange is built from the item's start and end on every bind,
                // rather than passing dateRangeItem.dateRange itself.
                NullableDateRange dateRange = new NullableDateRange(dateRangeItem.dateRange.getStartDate(), dateRangeItem.dateRange.getEndDate());
                ActionAndDateRangeBindingImpl dateBinding = (ActionAndDateRangeBindingImpl)(ActionAndDateRangeBinding)this.binding;
                dateBinding.dateRange = dateRange;
                synchronized(dateBinding) {
                    dateBinding.mDirtyFlags |= 4L;
                }
                dateBinding.notifyPropertyChanged(9);
                dateBinding.requestRebind();
                ((ActionAndDateRangeBinding)this.binding).executePendingBindings();
                return;
            }
            case 3:
                // Passenger rows need several fields, so that work is kept in bindPassengers.
                this.bindPassengers(item);
                return;
            // The cast here only checks the item's type, and a non-SeparatorItem throws
            // ClassCastException.
            case 4: {
                // Separator rows carry no data to bind.
                SeparatorItem separator = (SeparatorItem)item;
                return;
            }
            // Type 5 and any other unexpected code end up here, and the cast still throws if the
            // item is not an EmptyItem.
            default: {
                // Empty rows carry no data to bind.
                EmptyItem empty = (EmptyItem)item;
                return;
            }
        }
    }
}
