/*
 * Groups a type string with Properties and Geometry values for a country.
 */
package com.dravarel.discovery.entity

import annotations.NameAlias

data class CountryGeometry(
    @NameAlias("type") val type: String,
    @NameAlias("properties") val properties: Properties,
    @NameAlias("geometry") val geometry: Geometry
)
