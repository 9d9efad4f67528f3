/*
 * A Dagger Factory that builds one of three objects from five providers, chosen by kind: kind 0 an
 * AirportMarkersStrategy, kind 1 an AirportRepository, and any other kind a SearchFlowViewModel.
 * Each call to get pulls a value from all five providers and constructs a new instance from them.
 * Each provider is cast to a fixed type for the chosen kind, so the providers must be passed in
 * the right order.
 */
package app.flights.map;

import app.airports.AirportRepository;

import android.content.Context;

import com.dravarel.discovery.dataaccess.api.service.AirportsService;
import com.dravarel.discovery.entity.recommendations.RecommendationFlowModel;

import app.nav.flights.FlowCoordinator;
import app.nav.flights.Navigator;

import app.dao.AirportDao;
import app.dao.NearbyDao;

import app.coroutines.DatabaseExecutor;

import javax.inject.Provider;

import app.locale.LanguageHelper;

import location.CountryGeoProvider;
import location.LocationCamera;

import app.search.location2.AirportLookupUseCase;

import app.map2.MarkerManager;

import dagger.internal.Factory;

import app.search.flow.SearchFlowViewModel;

import tracking.FlowTracker;

public final class ServiceFactory implements Factory{
	/**
	 * 0 and 1 have their own branches; any other value builds a SearchFlowViewModel.
	 */
	public final int kind;
	public final Provider fifthProvider;
	public final Provider firstProvider;
	public final Provider fourthProvider;
	public final Provider secondProvider;
	public final Provider thirdProvider;

	/**
	 * Providers map to constructor arguments in order; for kind 1, for example, the first must
	 * supply the AirportsService and the fifth the DatabaseExecutor.
	 */
	public ServiceFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, int kind) {
		this.kind = kind;
		this.firstProvider = provider;
		this.secondProvider = provider2;
		this.thirdProvider = provider3;
		this.fourthProvider = provider4;
		this.fifthProvider = provider5;
	}

	@Override
	public final Object get() {
		// A provider of the wrong type for the kind fails with ClassCastException when get is
		// called, not at construction.
		switch (this.kind) {
			case 0:
				return new AirportMarkersStrategy(
						(Context) this.firstProvider.get(),
						(MarkerManager) this.secondProvider.get(),
						(CountryGeoProvider) this.thirdProvider.get(),
						(LocationCamera) this.fourthProvider.get(),
						(MapProvider) this.fifthProvider.get());
			case 1:
				return new AirportRepository(
						(AirportsService) this.firstProvider.get(),
						(LanguageHelper) this.secondProvider.get(),
						(AirportDao) this.thirdProvider.get(),
						(NearbyDao) this.fourthProvider.get(),
						(DatabaseExecutor) this.fifthProvider.get());
			default:
				return new SearchFlowViewModel(
						(FlowTracker) this.firstProvider.get(),
						(Navigator) this.secondProvider.get(),
						(FlowCoordinator) this.thirdProvider.get(),
						(AirportLookupUseCase) this.fourthProvider.get(),
						(RecommendationFlowModel) this.fifthProvider.get());
		}
	}
}
