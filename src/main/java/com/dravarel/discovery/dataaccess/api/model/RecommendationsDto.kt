/*
 * Holds the list of recommended destinations returned by one response.
 */
package com.dravarel.discovery.dataaccess.api.model

import annotations.NameAlias

data class RecommendationsDto(
    @field:NameAlias("destinations")
    val destinations: List<RecommendationDto>
)
