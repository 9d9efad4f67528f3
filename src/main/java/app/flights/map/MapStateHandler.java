/*
 * Handles marker clicks and tab changes on a Google map in one of two modes, fixed by the
 * constructor used. Mode 0 pairs map settings with a MapCamera, and its only effect is to centre
 * the camera on the first tab change. Mode 1 pairs an airport map controller (source) with a
 * location chooser presenter (target). In mode 1, marker clicks move the camera or publish a title
 * and log analytics, and changing to a location chooser tab starts a throttled pipeline that
 * filters and renders airport markers. Selecting a tab disposes of that pipeline and fades the
 * markers out. The tab methods share the controller's two disposables and its markerAnimator.
 */
package app.flights.map;

import app.map.AirportMapController;
import app.map.AirportMapFunction;
import app.map.IndexedMapper;
import app.map.LoggingAction;
import app.map.MapStrategyBinder;

import airport.selection.Availability;
import airport.selection.LocationChooserAnalytics;

import android.animation.Animator;
import android.animation.AnimatorSet;

import animation.AnimationUtils2;

import mapbase.BaseState;

import binding.BindingAdapters;

import app.map3.CameraAnimationCallback;
import app.map3.MapLocationPresenter;

import collections.ArrayUtils;
import collections.CollectionJoiner;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import app.nav.flights.RxConsumer;

import app.analytics.AnalyticsEvent;


import app.dispatch2.ActivityProvider;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import app.bundle.filter.ErrorLoggingAction;

import app.map2.CameraPaddingController;
import app.map2.MapCamera;
import app.map2.MapMarkerType;

import callbacks.ConsumerAction;
import rxfunctions.FunctionAdapter;

public final class MapStateHandler implements MapMarkerListener {
	/**
	 * Either 0 or 1; source and target keep the constructor pair and are cast back to the concrete
	 * types each mode expects.
	 */
	public final int mode;
	public final BaseState source;
	public final BaseState target;

	public MapStateHandler(AirportMapController locationChooserAirports, MapLocationPresenter locationChooserMap) {
		this.mode = 1;
		Intrinsics.checkNotNullParameter(locationChooserAirports, "locationChooserAirports");
		Intrinsics.checkNotNullParameter(locationChooserMap, "locationChooserMap");
		this.source = locationChooserAirports;
		this.target = locationChooserMap;
	}

	public MapStateHandler(CameraPaddingController mapSettings, MapCamera mapCamera) {
		this.mode = 0;
		Intrinsics.checkNotNullParameter(mapSettings, "mapSettings");
		Intrinsics.checkNotNullParameter(mapCamera, "mapCamera");
		this.source = mapSettings;
		this.target = mapCamera;
	}

	@Override
	public final void onMarkerClicked(Marker baseMarker) {
		// Mode 0 does nothing with a click beyond the null check.
		switch (this.mode) {
			case 0:
				Intrinsics.checkNotNullParameter(baseMarker, "marker");
				return;
			default:
				Intrinsics.checkNotNullParameter(baseMarker, "marker");
				MapLocationPresenter p = (MapLocationPresenter) this.target;
				p.getClass();
				// Available markers become the presenter's selected marker and the camera animates
				// to them; unavailable-airport markers publish their title instead; any other
				// marker is only null-checked.
				if (ArrayUtils.isAvailableMarker(baseMarker)) {
					p.marker = baseMarker;
					LatLng position = baseMarker.getPosition();
					Intrinsics.checkNotNullExpressionValue(position, "getPosition(...)");
					ActivityProvider markerFunction = new ActivityProvider(baseMarker, 17);
					CameraAnimationCallback animationCallback = new CameraAnimationCallback(markerFunction);
					MapCamera.animateTo(p.mapCamera, position, animationCallback);
					LocationChooserAnalytics analytics = p.analytics;
					Availability availability = Availability.AVAILABLE;
					analytics.getClass();
					Intrinsics.checkNotNullParameter(availability, "markerType");
					// The event name is "lc_marker_" followed by the analytics name of the
					// availability; the unavailable branch below builds it the same way.
					analytics.logEvent(new AnalyticsEvent("lc_marker_".concat(BindingAdapters.toAnalyticsName(availability))));
				} else if (baseMarker.getTag() == MapMarkerType.UNAVAILABLE_AIRPORT) {
					String title2 = baseMarker.getTitle();
					// A marker without a title publishes an empty string, so the subject always
					// receives a non-null value.
					if (title2 == null) {
						title2 = "";
					}
					p.subject.onNext(title2);
					LocationChooserAnalytics analytics2 = p.analytics;
					Availability availability2 = Availability.UNAVAILABLE;
					analytics2.getClass();
					Intrinsics.checkNotNullParameter(availability2, "markerType");
					analytics2.logEvent(new AnalyticsEvent("lc_marker_".concat(BindingAdapters.toAnalyticsName(availability2))));
				}
				return;
		}
	}

	@Override
	public final void onTabSelected(screens.AnimationUtils2 state) {
		switch (this.mode) {
			case 0:
				return;
			default:
				AirportMapController p = (AirportMapController) this.source;
				// Disposes of both subscriptions made in onTabChanged, which stops camera-move
				// handling and the marker render pipeline; either may be null if no location
				// chooser tab was shown yet.
				Disposable mapMovementDisposable = p.mapMovementDisposable;
				if (mapMovementDisposable != null) {
					mapMovementDisposable.dispose();
				}
				Disposable disposable = p.markersDisposable;
				if (disposable != null) {
					disposable.dispose();
				}
				HashMap markersById = p.markerFadeOuts();
				Collection collection;
				AnimatorSet markersAnimatorSet;
				// The controller's fade-out animators are played together; if markerFadeOuts or
				// playTogether gives null, nothing starts and markerAnimator becomes null.
				if (markersById != null && (collection = markersById.values()) != null
						&& (markersAnimatorSet = AnimationUtils2.playTogether(CollectionJoiner.toList((Iterable) collection))) != null) {
					markersAnimatorSet.start();
				} else {
					markersAnimatorSet = null;
				}
				// The fade-out is stored so the next onTabChanged can end it before new markers
				// are drawn.
				p.markerAnimator = markersAnimatorSet;
				MapLocationPresenter presenter = (MapLocationPresenter) this.target;
				// Undoes what onTabChanged set up: the zoom cap is lifted, and the selected
				// marker's info window is hidden before the selection is cleared.
				presenter.getMap().resetMinMaxZoomPreference();
				Marker selectedMarker = presenter.marker;
				if (selectedMarker != null) {
					selectedMarker.hideInfoWindow();
				}
				presenter.marker = null;
				return;
		}
	}

	@Override
	public final void onTabChanged(screens.AnimationUtils2 old, screens.AnimationUtils2 newTab) {
		switch (this.mode) {
			case 0:
				// Only the very first tab change (no previous tab) moves the camera, to the centre
				// of EUROPE_BOUNDS at zoom 0; later changes leave the camera where it is.
				if (old == null) {
					((MapCamera) this.target).getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(MapCamera.EUROPE_BOUNDS.getCenter(), 0.0f));
					return;
				}
				return;
			default:
				// Only a LocationChooserTab starts the marker pipeline; other tabs do nothing
				// here.
				if (newTab instanceof LocationChooserTab) {
					((MapLocationPresenter) this.target).getMap().setMaxZoomPreference(10.127025f);
					AirportMapController p = (AirportMapController) this.source;
					// Camera moves are handed to the controller's kind-2 function, and errors are
					// logged with a fixed message rather than ending the app.
					Observable movements = p.mapMovementObserver.cameraMoves;
					AirportMapFunction movementFunction = new AirportMapFunction(p, 2);
					ConsumerAction movementConsumer = new ConsumerAction(5, movementFunction);
					ErrorLoggingAction errorLogger = new ErrorLoggingAction("An error occurred while observing", 23);
					Disposable subscribe = movements.subscribe(movementConsumer, new ConsumerAction(5, errorLogger));
					Intrinsics.checkNotNullExpressionValue(subscribe, "errorMessage: String = D\u2026ber.e(it, errorMessage) }");
					p.markersDisposable = subscribe;
					// The pipeline keeps at most the last filtering request in each 1000 ms
					// window. It maps that request on the main thread, then runs the filter on a
					// background thread; switchMapSingle drops an unfinished earlier filter when a
					// newer request arrives. Repeated equal results are skipped by
					// distinctUntilChanged. Rendering happens back on the main thread, and
					// switchMapCompletable likewise cancels an unfinished render.
					Observable throttleLast = p.filteringRequests.throttleLast(1000L, TimeUnit.MILLISECONDS);
					Intrinsics.checkNotNullExpressionValue(throttleLast, "throttleLast(...)");
					Observable onMainThread = ArrayUtils.observeOnMainThread(throttleLast);
					AirportMapFunction regionFunction = new AirportMapFunction(p, 0);
					Observable map2 = onMainThread.map(new FunctionAdapter(28, regionFunction));
					Intrinsics.checkNotNullExpressionValue(map2, "map(...)");
					Observable onBackground = ArrayUtils.observeOnBackground(map2);
					MapStrategyBinder calculatorBinder = new MapStrategyBinder(p.filterAirportsOnMap, 1);
					Observable switchMap = onBackground.switchMapSingle(new FunctionAdapter(29, calculatorBinder));
					MapStrategyBinder airportsBinder = new MapStrategyBinder(p, 2);
					Observable map3 = switchMap.map(new IndexedMapper(0, airportsBinder));
					Intrinsics.checkNotNullExpressionValue(map3, "map(...)");
					Observable markersObservable = ArrayUtils.observeOnMainThread(ArrayUtils.distinctUntilChanged(map3));
					AirportMapFunction renderFunction = new AirportMapFunction(p, 1);
					Completable switchMapCompletable = markersObservable.switchMapCompletable(new IndexedMapper(1, renderFunction));
					LoggingAction completeAction = new LoggingAction(0);
					ErrorLoggingAction errorHandler = new ErrorLoggingAction("An error occurred while observing", 23);
					p.mapMovementDisposable = switchMapCompletable.subscribe(completeAction, new RxConsumer(17, errorHandler));
					// A fade-out still running from the last onTabSelected is ended, which jumps
					// it to its final values so it does not overlap the new markers.
					Animator markerAnimator = p.markerAnimator;
					if (markerAnimator != null) {
						markerAnimator.end();
						return;
                    }
                    return;
                }
				return;
		}
	}
}
