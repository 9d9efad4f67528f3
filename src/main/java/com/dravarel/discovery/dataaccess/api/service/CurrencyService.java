/*
 * One Retrofit GET that loads every currency as an RxJava Single emitting the whole list once, or
 * an error.
 */
package com.dravarel.discovery.dataaccess.api.service;

import com.dravarel.discovery.dataaccess.api.model.CurrencyResponse;

import java.util.List;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Currencies with their formatting for a lower-case locale tag such as "en-gb".
 */
public interface CurrencyService {

    @GET("currencies")
    Single<List<CurrencyResponse>> getAllCurrencies(@Query("locale") String locale);
}
