/*
 * Destination, date range, description and language bundled as one recommendation context.
 */
package com.dravarel.discovery.entity.recommendations

data class RecommendationContext(
    val destination: String,
    val dateRange: String,
    val description: String,
    val language: String,
)
