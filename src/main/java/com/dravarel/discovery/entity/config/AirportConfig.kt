/*
 * Holds a single config value, an image URL string.
 */
package com.dravarel.discovery.entity.config

data class AirportConfig(
    val imageUrl: String
)
