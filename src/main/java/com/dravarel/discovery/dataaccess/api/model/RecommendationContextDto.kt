/*
 * Carries four required strings that describe a recommendation context: departures, date range,
 * description and language. Each is aliased by its own name.
 */
package com.dravarel.discovery.dataaccess.api.model

import annotations.NameAlias

data class RecommendationContextDto(
        @NameAlias("departures")
        val departures: String,
        @NameAlias("dateRange")
        val dateRange: String,
        @NameAlias("description")
        val description: String,
        @NameAlias("language")
        val language: String
)
