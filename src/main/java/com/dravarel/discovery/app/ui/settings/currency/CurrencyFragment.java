/*
 * Shows the list of currency codes in a recycler view and passes the user's choice to the view
 * model. onCreateView attaches the adapter, subscribes to the view model's currency codes and to
 * the adapter's item-select subject, and records a screen view. navigator, screenTracker,
 * viewModel and currencyAdapter are assigned from outside and must be set before the methods that
 * read them run. Both subscriptions go into the composite returned by getDisposables, and
 * onDestroy clears the view model's own disposables.
 */
package com.dravarel.discovery.app.ui.settings.currency;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.f_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.work.k0_2;

import collections.ArrayUtils;

import com.dravarel.commons.android.view.SafeRecyclerView;
import com.dravarel.discovery.R;

import app.analytics.Screen;
import app.analytics.ScreenTracker;
import app.divider.DividerItem;
import app.divider.SeparatorItemDecoration;
import predicates.SupportPredicates;
import app.nav.flights.EventBus;
import app.nav.flights.Navigator;
import app.settings.CurrencySelectionAdapter;
import app.settings.DispatchFunction;
import app.settings.ItemAdapter;
import app.ui.calendar.FunctionConsumer;
import app.databinding.CurrencyListBaseBinding;
import ui.ToolbarFragment;
import ui.fragments.BackPressHandler;
import viewmodel.CurrencyCodesViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

import wc.d_2;

public final class CurrencyFragment extends ToolbarFragment implements BackPressHandler {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Assigned from outside; each method that reads one of these fields calls d_2.v0 with the
     * field name and then throws if the field is still null.
     */
    public ItemAdapter currencyAdapter;
    public final int layoutResId;
    public Navigator navigator;
    public ScreenTracker screenTracker;
    public CurrencyCodesViewModel viewModel;
    
    public CurrencyFragment() {
        // This layout is handed to the base class through getLayoutId.
        this.layoutResId = R.layout.fragment_currency;
    }
    
    @Override
    public final boolean handleBackPress() {
        Navigator navigator = this.navigator;
        // Posts true to the navigator, which must be an EventBus or the cast fails, and returns
        // true to report the back press as handled.
        if (navigator != null) {
            ((EventBus) navigator).postEnabled(true);
            return true;
        }
        d_2.v0("navigator");
        // throw null raises a NullPointerException if d_2.v0 returns normally.
        throw null;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutResId;
    }
    
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        d_2.m(layoutInflater, "inflater");
        View viewOnCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
        CurrencyListBaseBinding currencyListBaseBinding = (CurrencyListBaseBinding) getBinding();
        ItemAdapter itemAdapter = this.currencyAdapter;
        if (itemAdapter == null) {
            d_2.v0("currencyAdapter");
            throw null;
        }
        SafeRecyclerView recyclerView = currencyListBaseBinding.recyclerView;
        recyclerView.setAdapter(itemAdapter);
        recyclerView.getContext();
        // A LinearLayoutManager built from a context alone lays the rows out as one vertical list.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        Context contextRequireContext = requireContext();
        d_2.k(contextRequireContext, "requireContext(...)");
        recyclerView.addItemDecoration(new SeparatorItemDecoration(contextRequireContext, R.dimen.margin_small, new DividerItem(R.dimen.margin_large), SupportPredicates.separatorRule, null));
        CurrencyCodesViewModel currencyCodesViewModel = this.viewModel;
        if (currencyCodesViewModel == null) {
            d_2.v0("viewModel");
            throw null;
        }
        // Each emission of the currency codes goes to the handler built from this fragment, and
        // any error goes to codesErrorHandler.
        Observable codesObservable = ArrayUtils.asObservable(currencyCodesViewModel.currencyCodes);
        f_2 codesHandler = new f_2(this, 25);
        FunctionConsumer functionConsumer = new FunctionConsumer(6, codesHandler);
        SupportPredicates supportPredicates = SupportPredicates.codesErrorHandler;
        Disposable disposableSubscribe = codesObservable.subscribe(functionConsumer, new FunctionConsumer(7, supportPredicates));
        d_2.k(disposableSubscribe, "subscribe(...)");
        CompositeDisposable compositeDisposable = getDisposables();
        // Adding both subscriptions to the same composite lets them be disposed together.
        DisposableKt.addTo(disposableSubscribe, compositeDisposable);
        ItemAdapter itemAdapter2 = this.currencyAdapter;
        if (itemAdapter2 == null) {
            d_2.v0("currencyAdapter");
            throw null;
        }
        // doOnError logs every error and retry(3) resubscribes after each of the first three, so a
        // fourth error reaches currencyErrorLogger; selections are delivered on the Android main
        // thread.
        Observable selectionObservable = k0_2.i(itemAdapter2.itemSelectSubject).doOnError(new FunctionConsumer(8, SupportPredicates.selectionErrorHandler)).retry(3L).observeOn(AndroidSchedulers.mainThread());
        CurrencyCodesViewModel currencyCodesViewModel2 = this.viewModel;
        if (currencyCodesViewModel2 == null) {
            d_2.v0("viewModel");
            throw null;
        }
        // Each selection is passed to a CurrencySelectionAdapter that wraps the view model.
        Disposable disposableSubscribe2 = selectionObservable.subscribe(new FunctionConsumer(9, new CurrencySelectionAdapter(currencyCodesViewModel2)), new FunctionConsumer(10, DispatchFunction.currencyErrorLogger));
        d_2.k(disposableSubscribe2, "subscribe(...)");
        DisposableKt.addTo(disposableSubscribe2, compositeDisposable);
        ScreenTracker screenTracker = this.screenTracker;
        if (screenTracker != null) {
            // The screen is tracked on each onCreateView, only after both subscriptions are in
            // place.
            screenTracker.trackScreen(Screen.CURRENCY);
            return viewOnCreateView;
        }
        d_2.v0("screenTracker");
        throw null;
    }
    
    @Override
    public final void onDestroy() {
        CurrencyCodesViewModel currencyCodesViewModel = this.viewModel;
        if (currencyCodesViewModel != null) {
            // The view model's disposables are cleared before super.onDestroy; a null viewModel
            // makes the method throw without calling super.
            currencyCodesViewModel.disposables.clear();
            super.onDestroy();
        } else {
            d_2.v0("viewModel");
            throw null;
        }
    }

    @Override
    public final boolean showBackButton() {
        // Returns false so the base class is told not to show a back button.
        return false;
    }
}
