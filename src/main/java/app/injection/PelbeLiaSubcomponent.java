/*
 * Builds the graph for one FlightItemFragment inside a PelbeLiaFragment and injects that item
 * fragment. The constructor combines the item fragment with providers from the parent
 * PelbeLiaFragmentInjector, the map component's apiProvider and the activity's
 * networkStateProvider. It binds its delegate once, after the two providers that take the delegate
 * are built. a() reads the bound delegate for the view model and links the item fragment to its
 * parent fragment, that fragment's details stream and the shared caches.
 */
package app.injection;

import androidx.recyclerview.widget.RecyclerView;

import com.dravarel.discovery.app.ui.flights.PelbeLiaFragment;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.CompletableSubject;

import app.flightitem.FlightItemFragment;
import app.flightitem.FlightsSnapshotsCache;

import app.analytics.AppProviderFactory;

public final class PelbeLiaSubcomponent implements wc.b_2 {
    public final MainActivityComponent moduleComponent;
    /**
     * Source of the parent fragment, its injector map and the subject and pool providers that a()
     * reads.
     */
    public final PelbeLiaFragmentInjector subModule;

    public di.ProviderFactory fragmentHolderFactory;
    public javax.inject.Provider dataProvider;
    public javax.inject.Provider presenterProvider;
    /**
     * viewModelProvider and itemProvider take this delegate while it is still unbound. It is then
     * bound at the end of the constructor to the FlightViewModelFactory provider built from those
     * two.
     */
    public yc.b_2 delegate;
    public javax.inject.Provider viewModelProvider;

    public PelbeLiaSubcomponent(MainActivityComponent mainComponent, PelbeLiaMapComponent mapComponent, PelbeLiaFragmentInjector fragmentInjector, FlightItemFragment flightFragment) {
        this.moduleComponent = mainComponent;
        this.subModule = fragmentInjector;

        // Yields this item fragment's flight item (di.ProviderFactory case 4).
        this.fragmentHolderFactory = new di.ProviderFactory(dagger.internal.InstanceFactory.create(flightFragment), 4);
        // dataProvider and presenterProvider are both inputs of the two JourneyDetailsFactory
        // providers below.
        this.dataProvider = dagger.internal.SingleCheck.provider(new AppProviderFactory(fragmentInjector.providerGroup, mapComponent.apiProvider, 14));
        this.presenterProvider = dagger.internal.SingleCheck.provider(bd.StaticProviders.ITEM_STATE);
        this.delegate = new yc.b_2();
        // viewModelProvider and itemProvider take the same inputs. They differ in the order of
        // apiProvider and providerFactoryOne and in their last argument, 1 and 0.
        this.viewModelProvider = dagger.internal.DoubleCheck.provider(new di.JourneyDetailsFactory(this.fragmentHolderFactory, fragmentInjector.providerOne, this.dataProvider, this.presenterProvider, mainComponent.networkStateProvider, this.delegate, mapComponent.apiProvider, fragmentInjector.providerFactoryOne, 1));
        javax.inject.Provider itemProvider = dagger.internal.DoubleCheck.provider(new di.JourneyDetailsFactory(this.fragmentHolderFactory, fragmentInjector.providerOne, this.dataProvider, this.presenterProvider, mainComponent.networkStateProvider, this.delegate, fragmentInjector.providerFactoryOne, mapComponent.apiProvider, 0));
        // delegateTarget needs both providers above, and those providers take delegate, so
        // delegate is created first and bound only after this line.
        javax.inject.Provider delegateTarget = dagger.internal.DoubleCheck.provider(new app.flightitem.FlightViewModelFactory(this.fragmentHolderFactory, mapComponent.apiProvider, fragmentInjector.providerOne, this.viewModelProvider, itemProvider, fragmentInjector.providerFactoryOne, fragmentInjector.providerOne, 0));
        // the delegate may be bound only once
        if (this.delegate.a != null) {
            throw new IllegalStateException();
        }
        this.delegate.a = delegateTarget;
    }

    @Override
    public final void a(Object obj) {
        FlightItemFragment flightItemFragment = (FlightItemFragment) obj;
        PelbeLiaFragmentInjector pelbeLiaFragmentInjector = this.subModule;
        // The item fragment's listeners are the parent PelbeLiaFragment that the injector
        // holds.
        flightItemFragment.dispatchingInjector = pelbeLiaFragmentInjector.buildInjectorMap();
        PelbeLiaFragment pelbeLiaFragment = pelbeLiaFragmentInjector.fragment;
        flightItemFragment.onFlightItemSelected = pelbeLiaFragment;
        flightItemFragment.onFlightDetailsError = pelbeLiaFragment;
        // The object the delegate yields must be a FlightDetailsViewModel, or this cast throws
        // ClassCastException.
        flightItemFragment.viewModel = (app.flightitem.FlightDetailsViewModel) this.delegate.get();
        wc.d_2.m(pelbeLiaFragment, "pelbeLiaFragment");
        BehaviorSubject behaviorSubject = pelbeLiaFragment.getFlightDetailsObservable();
        // The details sheet's state stream must be non-null here; it is passed on as the item's observable.
        wc.d_2.l(behaviorSubject);
        flightItemFragment.observable = behaviorSubject;
        // The snapshots cache comes from the activity-level component, so its scope is decided
        // there and not in this subcomponent.
        flightItemFragment.flightsSnapshotsCache = (FlightsSnapshotsCache) this.moduleComponent.flightsSnapshotsCacheProvider.get();
        // The subject and the pool come from the injector's providers, not this subcomponent's.
        // Whether item fragments share one instance therefore depends on how the injector's
        // providers are scoped.
        flightItemFragment.completableSubject = (CompletableSubject) pelbeLiaFragmentInjector.providerTwo.get();
        flightItemFragment.pool = (RecyclerView.RecycledViewPool) pelbeLiaFragmentInjector.providerFactoryTwo.get();
    }
}
