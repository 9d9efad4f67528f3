/*
 * Source of device locations built on the fused location provider. When the API client connects,
 * it first asks for the last known location and then subscribes to periodic updates, with this
 * object as the callback. Every non-null location passes through publishLocation, which stores it
 * in a BehaviorSubject and forwards it to a map listener if one is active. Callers can read the
 * newest value, stream it as Coordinates, or get it replayed when a map listener is activated.
 */
package app.location;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.LocationSource;
import com.dravarel.discovery.entity.Coordinates;

import app.handlers.FragmentDescriptor;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import logging.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class LocationProvider extends LocationCallback implements
      GoogleApiClient.ConnectionCallbacks,
      GoogleApiClient.OnConnectionFailedListener,
      LocationSource,
      GetLocationUpdates {

   public final Context context;
   public final GoogleApiClient googleApiClient;
   public final LocationRequest locationRequest;
   public final FusedLocationProviderClient fusedLocationClient;
   /**
    * Holds the latest location, so getValue() returns the last one published, or null before the
    * first.
    */
   public final BehaviorSubject locationSubject;
   /**
    * Non-null only between activate and deactivate.
    */
   public OnLocationChangedListener locationListener;

   public LocationProvider(Context context) {
      this.context = context;
      GoogleApiClient build = new GoogleApiClient.Builder(context)
            .addConnectionCallbacks(this)
            .addOnConnectionFailedListener(this)
            .addApi(LocationServices.API)
            .build();
      Intrinsics.checkNotNullExpressionValue(build, "build(...)");
      this.googleApiClient = build;
      LocationRequest createUpdateRequest = new LocationRequest();
      // Interval and fastest interval are both 30000 ms, so updates come no more often than every
      // 30 seconds.
      createUpdateRequest.setInterval(30000L);
      createUpdateRequest.setFastestInterval(30000L);
      createUpdateRequest.setPriority(100);
      this.locationRequest = createUpdateRequest;
      FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context);
      Intrinsics.checkNotNullExpressionValue(fusedLocationProviderClient, "getFusedLocationProviderClient(...)");
      this.fusedLocationClient = fusedLocationProviderClient;
      BehaviorSubject behaviorSubjectCreate = BehaviorSubject.create();
      Intrinsics.checkNotNullExpressionValue(behaviorSubjectCreate, "create(...)");
      this.locationSubject = behaviorSubjectCreate;
   }

   public Observable locations() {
      // Each Location becomes Coordinates, and a new subscriber gets the stored latest value at
      // once.
      Observable observableMap = this.locationSubject.map(location -> new Coordinates((Location) location));
      Intrinsics.checkNotNullExpressionValue(observableMap, "map(...)");
      return observableMap;
   }

   @Override
   public void activate(OnLocationChangedListener onLocationChangedListener) {
      Intrinsics.checkNotNullParameter(onLocationChangedListener, "onLocationChangedListener");
      this.locationListener = onLocationChangedListener;
      // A listener that is activated after a fix already exists receives that fix straight away,
      // instead of waiting for the next update.
      Location location = (Location) this.locationSubject.getValue();
      if (location == null) {
         return;
      }
      OnLocationChangedListener listener = this.locationListener;
      if (listener != null) {
         listener.onLocationChanged(location);
      }
   }

   public final Coordinates getLastCoordinates() {
      Object obj = this.locationSubject.getValue();
      // Returns null until a first location has been published.
      if (obj == null) {
         return null;
      }
      Location location = (Location) obj;
      return new Coordinates(location.getLatitude(), location.getLongitude());
   }

   @Override
   public void deactivate() {
      this.locationListener = null;
   }

   @Override
   public void onLocationResult(LocationResult locationResult) {
      Intrinsics.checkNotNullParameter(locationResult, "locationResult");
      // Only the newest location in a batched result is published.
      publishLocation(locationResult.getLastLocation());
   }

   public void publishLocation(Location location) {
      // A null location, which getLastLocation can return when no fix is cached, is dropped
      // without any signal.
      if (location != null) {
         this.locationSubject.onNext(location);
         OnLocationChangedListener onLocationChangedListener = this.locationListener;
         if (onLocationChangedListener != null) {
            onLocationChangedListener.onLocationChanged(location);
         }
         Logger.INSTANCE.debug("Location update: %s", location.toString());
      }
   }

   public void requestLastLocation() {
      // Failures are handed to the failure listener; nothing is published on failure.
      this.fusedLocationClient.getLastLocation()
            .addOnSuccessListener(this::publishLocation)
            .addOnFailureListener(new FragmentDescriptor(7));
   }

   @Override // com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks
   public void onConnected(Bundle bundle) {
      // The cached fix comes first, so subscribers may get a value before the first periodic
      // update arrives.
      requestLastLocation();
      // With a null Looper, callbacks are delivered on the looper of the calling thread.
      this.fusedLocationClient.requestLocationUpdates(this.locationRequest, this, null).addOnFailureListener(new FragmentDescriptor(8));
   }

   @Override // com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks
   public void onConnectionSuspended(int cause) {
      // A suspension is only logged, and nothing here requests updates again.
      Logger.INSTANCE.warning("Location connection suspended with code: %d", Integer.valueOf(cause));
   }

   @Override // com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener
   public void onConnectionFailed(ConnectionResult connectionResult) {
      Intrinsics.checkNotNullParameter(connectionResult, "connectionResult");
      Logger.INSTANCE.error("GPS connection failed");
   }
}
