/*
 * Retrofit GET calls that each load the full list of airports or routes as an RxJava Single, which
 * emits the whole list once or an error. Both take the same language query.
 */
package com.dravarel.discovery.dataaccess.api.service;

import com.dravarel.discovery.dataaccess.api.model.AirportResponse;
import com.dravarel.discovery.dataaccess.api.model.RouteResponse;

import java.util.List;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Airports and the routes between them, named in the given two-letter language.
 */
public interface AirportsService {

    @GET("airports")
    Single<List<AirportResponse>> getAllAirports(@Query("language") String language);

    @GET("routes")
    Single<List<RouteResponse>> getAllRoutes(@Query("language") String language);
}
