/*
 * One Retrofit POST that sends the whole RecommendationContextDto as the request body and returns
 * one RecommendationsDto through an RxJava Single.
 */
package com.dravarel.discovery.dataaccess.api.service;

import com.dravarel.discovery.dataaccess.api.model.RecommendationContextDto;
import com.dravarel.discovery.dataaccess.api.model.RecommendationsDto;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Destinations that suit a free-text description, from the given departures and dates.
 */
public interface RecommendationsService {

    @POST("recommendations")
    Single<RecommendationsDto> getRecommendations(@Body RecommendationContextDto context);
}
