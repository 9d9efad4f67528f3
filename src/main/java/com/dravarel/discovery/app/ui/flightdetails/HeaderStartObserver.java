/*
 * Runs once at the first onStart of a lifecycle: it unregisters itself, attaches an inflated
 * flight header view and fills its data binding from the flight item and the fragment's view
 * model. A one-way deal and a return deal each have their own binding type, with route, title and
 * price set field by field, price views configured and header click listeners attached. After the
 * binding is flushed, the fragment subscribes through subscribeLogged to view-model and chart
 * streams for both journey types. Completing headerInflatedSubject comes last, so its completion
 * follows both the header setup and every subscription.
 */
package com.dravarel.discovery.app.ui.flightdetails;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.k_2;

import bd.j_2;

import app.databinding.FlightDetailsBinding;
import app.databinding.FlightDetailsContentBinding;
import app.databinding.FlightsPriceBaseBinding;
import app.databinding.FlightsPriceBinding;
import com.dravarel.discovery.app.flightitem.FlightItemClickListener;
import app.flightitem.FlightItemFragment;
import app.flightitem.FlightItemHandler;
import app.flightitem.FlightTypeHandler;
import app.flights.support.FlightItem;
import com.dravarel.discovery.app.flights.support.FlightsPriceModel;
import com.dravarel.discovery.app.flights.support.HeaderTitle;
import app.flights.support.OneWayFlightDeal;
import app.flights.support.ReturnFlightDeal;
import app.flights.support.RouteInfo;
import com.dravarel.discovery.app.ui.flightdetails.customview.ItemFlightsPriceView;
import com.dravarel.discovery.entity.JourneyType;

import io.reactivex.Observable;
import io.reactivex.subjects.CompletableSubject;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderStartObserver implements DefaultLifecycleObserver {
    /**
     * The lifecycle this observer is registered on; onStart removes it from this one, not from the
     * owner passed to onStart.
     */
    public final LifecycleOwner owner;
    public final ViewGroup parent;
    public final FlightItemFragment fragment;
    public final View headerView;
    public final FlightItem flightItem;

    public HeaderStartObserver(LifecycleOwner owner,
                               ViewGroup parent,
                               FlightItemFragment fragment,
                               View headerView,
                               FlightItem flightItem) {
        this.owner = owner;
        this.parent = parent;
        this.fragment = fragment;
        this.headerView = headerView;
        this.flightItem = flightItem;
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        // Removal comes first, so a later start of the same lifecycle does not add the header or
        // subscribe again.
        this.owner.getLifecycle().removeObserver(this);

        ViewGroup parent = this.parent;
        // With no parent, the header is not attached and the container keeps its background.
        if (parent != null) {
            parent.addView(headerView);
            fragment.getBinding().headerContainer.setBackground(null);
        }

        // If headerView has no binding, all binding work is skipped but the subscriptions below
        // still run.
        ViewDataBinding binding = DataBindingUtil.getBinding(headerView);
        if (binding != null) {
            // The holder is replaced for every binding, including types matched by neither branch
            // below.
            fragment.priceChartsHolder = new e3.e_2(binding);

            // Only these pairings are filled: a FlightsPriceBaseBinding with a OneWayFlightDeal,
            // or a FlightDetailsBinding with a ReturnFlightDeal; any other mix gets only the
            // holder and f().
            if (binding instanceof FlightsPriceBaseBinding &&
                    flightItem instanceof OneWayFlightDeal) {

                FlightsPriceBaseBinding oneWayBinding = (FlightsPriceBaseBinding) binding;
                OneWayFlightDeal deal = (OneWayFlightDeal) flightItem;

                String departureAirportName = deal.getDepartureAirportName();
                String arrivalAirportName = deal.getArrivalAirportName();
                String departureAirportIataCode = deal.getDepartureAirportIataCode();
                String arrivalAirportIataCode = deal.getArrivalAirportIataCode();
                RouteInfo route = new RouteInfo(departureAirportName, departureAirportIataCode,
                        arrivalAirportName, arrivalAirportIataCode);

                // each value is stored, marked dirty and announced for rebinding
                FlightsPriceBinding bindingImpl = (FlightsPriceBinding) oneWayBinding;
                bindingImpl.route = route;
                synchronized (bindingImpl) {
                    // The dirty bit differs per binding type for the same property: route is 8
                    // here but 0x10 in the return binding.
                    bindingImpl.dirtyFlags |= 8L;
                }
                bindingImpl.c(12);
                bindingImpl.o();

                String titleFormat = fragment.getViewModel().getTitleFormat();
                HeaderTitle title;
                if (titleFormat != null) {
                    // An arrival airport name "Lisbon Airport" and country "Portugal" give the
                    // destination "Lisbon Airport, Portugal".
                    String destination = deal.getArrivalAirportName() + ", " + deal.getArrivalCountryName();
                    title = new HeaderTitle(FlightItemFragment.buildTitle(titleFormat, destination, HeaderTitle.HIGHLIGHT_STYLE),
                            destination);
                } else {
                    // A missing title format sets a null title on the binding rather than skipping
                    // the update.
                    title = null;
                }
                bindingImpl.title = title;
                synchronized (bindingImpl) {
                    bindingImpl.dirtyFlags |= 2L;
                }
                bindingImpl.c(10);
                bindingImpl.o();

                bindingImpl.outboundPrice = fragment.getViewModel().getOutboundPrice();
                synchronized (bindingImpl) {
                    bindingImpl.dirtyFlags |= 4L;
                }
                bindingImpl.c(34);
                bindingImpl.o();

                ItemFlightsPriceView outboundPriceView = oneWayBinding.containerPriceOutbound;
                FlightsPriceModel outboundPrice = fragment.getViewModel().getOutboundPrice();
                // The same view type shows either leg; this flag is true for the outbound
                // container and false for the inbound one.
                outboundPriceView.setOutbound(true);
                outboundPriceView.setModel(outboundPrice);

                // The one-way header uses listener codes 2 and 3, while the return header uses 0
                // and 1.
                oneWayBinding.headerButton.setOnClickListener(new FlightItemClickListener(fragment, 2));
                oneWayBinding.h.setOnClickListener(new FlightItemClickListener(fragment, 3));

            } else if (binding instanceof FlightDetailsBinding &&
                    flightItem instanceof ReturnFlightDeal) {

                FlightDetailsBinding returnBinding = (FlightDetailsBinding) binding;
                ReturnFlightDeal deal = (ReturnFlightDeal) flightItem;

                String departureAirportName = deal.getDepartureAirportName();
                String arrivalAirportName = deal.getArrivalAirportName();
                String departureAirportIataCode = deal.getDepartureAirportIataCode();
                String arrivalAirportIataCode = deal.getArrivalAirportIataCode();
                RouteInfo route = new RouteInfo(departureAirportName, departureAirportIataCode,
                        arrivalAirportName, arrivalAirportIataCode);

                FlightDetailsContentBinding bindingImpl = (FlightDetailsContentBinding) returnBinding;
                bindingImpl.route = route;
                synchronized (bindingImpl) {
                    bindingImpl.dirtyFlags |= 0x10L;
                }
                bindingImpl.c(12);
                bindingImpl.o();

                bindingImpl.outboundPrice = fragment.getViewModel().getOutboundPrice();
                synchronized (bindingImpl) {
                    bindingImpl.dirtyFlags |= 8L;
                }
                bindingImpl.c(34);
                bindingImpl.o();

                // The inbound price comes from the view model's inbound field, while the outbound
                // price comes from getOutboundPrice().
                bindingImpl.inboundPrice = fragment.getViewModel().inbound.getPrice();
                synchronized (bindingImpl) {
                    bindingImpl.dirtyFlags |= 2L;
                }
                bindingImpl.c(33);
                bindingImpl.o();

                String titleFormat = fragment.getViewModel().getTitleFormat();
                HeaderTitle title;
                if (titleFormat != null) {
                    String destination = deal.getArrivalAirportName() + ", " + deal.getArrivalCountryName();
                    title = new HeaderTitle(FlightItemFragment.buildTitle(titleFormat, destination, HeaderTitle.HIGHLIGHT_STYLE),
                            destination);
                } else {
                    title = null;
                }
                bindingImpl.title = title;
                synchronized (bindingImpl) {
                    bindingImpl.dirtyFlags |= 4L;
                }
                bindingImpl.c(10);
                bindingImpl.o();

                ItemFlightsPriceView outboundPriceView = returnBinding.containerPriceOutbound;
                FlightsPriceModel outboundPrice = fragment.getViewModel().getOutboundPrice();
                outboundPriceView.setOutbound(true);
                outboundPriceView.setModel(outboundPrice);

                ItemFlightsPriceView inboundPriceView = returnBinding.containerPriceInbound;
                FlightsPriceModel inboundPrice = fragment.getViewModel().inbound.getPrice();
                inboundPriceView.setOutbound(false);
                inboundPriceView.setModel(inboundPrice);

                returnBinding.headerButton.setOnClickListener(new FlightItemClickListener(fragment, 0));
                returnBinding.h.setOnClickListener(new FlightItemClickListener(fragment, 1));

            }

            // f() runs once after all fields are set, whichever branch matched.
            binding.f();
        }



        FlightItemFragment flightFragment = fragment;

        // Each stream goes through subscribeLogged with a handler whose number selects its action.
        flightFragment.subscribeLogged(flightFragment.getViewModel().flightsDayErrors,
                new FlightItemHandler(fragment, 4));

        Observable fragmentSheetStream = flightFragment.fragmentSheetStream;
        // The stream must be set on the fragment before this lifecycle starts; otherwise an
        // uninitialized-property exception is thrown, and the following throw is never reached.
        if (fragmentSheetStream == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentSheetStream");
            throw null;
        }
        // distinctUntilChanged keeps repeated equal sheet values from reaching handler 0.
        fragmentSheetStream = fragmentSheetStream.distinctUntilChanged();

        flightFragment.subscribeLogged(fragmentSheetStream,
                new FlightItemHandler(fragment, 0));

        flightFragment.subscribeLogged(flightFragment.getViewModel().flightsDayEvents,
                new FlightItemHandler(fragment,  1));

        JourneyType outbound = JourneyType.OUTBOUND;
        // Both journey types get a load-data subscription and an error-position subscription, with
        // chart-change observation started between them.
        flightFragment.subscribeLogged(
                flightFragment.getChart(outbound).getLoadDataStream(),
                new FlightTypeHandler(fragment, outbound, 1)
        );

        JourneyType inbound = JourneyType.INBOUND;
        flightFragment.subscribeLogged(
                flightFragment.getChart(inbound).getLoadDataStream(),
                new FlightTypeHandler(fragment, inbound, 1)
        );

        fragment.observeChartChanges(outbound);
        fragment.observeChartChanges(inbound);

        flightFragment.subscribeLogged(
                flightFragment.getChart(outbound).getErrorPositionsStream(),
                new FlightTypeHandler(fragment, outbound, 0)
        );

        flightFragment.subscribeLogged(
                flightFragment.getChart(inbound).getErrorPositionsStream(),
                new FlightTypeHandler(fragment, inbound, 0)
        );

        flightFragment.subscribeLogged(androidx.work.k0_2.i(flightFragment.getViewModel().flightsDayUpdates),
                new FlightItemHandler(fragment, 3));

        flightFragment.subscribeLogged(j_2.p0(flightFragment.getViewModel().subscriptions),
                new FlightItemHandler(fragment, 5));

        flightFragment.subscribeLogged(flightFragment.getViewModel().flightsDayLoading,
                new FlightItemHandler(fragment, 2));

        // Completing this subject is the last step, so anything awaiting it sees the header
        // attached and every stream subscribed; if it was never set, the exception is thrown after
        // all those subscriptions are made.
        CompletableSubject headerInflatedSubject = this.fragment.headerInflatedSubject;
        if (headerInflatedSubject == null) {
            Intrinsics.throwUninitializedPropertyAccessException("headerInflatedSubject");
            throw null;
        } else {
            headerInflatedSubject.onComplete();
        }
    }
}
