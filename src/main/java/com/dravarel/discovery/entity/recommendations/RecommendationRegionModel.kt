/*
 * Region identified by id and name; the destination description may be absent.
 */
package com.dravarel.discovery.entity.recommendations

data class RecommendationRegionModel(
    val id: String,
    val name: String,
    val destinationDescription: String?
)
