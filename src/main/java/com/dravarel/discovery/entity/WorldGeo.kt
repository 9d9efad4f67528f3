package com.dravarel.discovery.entity

import annotations.b_2

/**
 * The "features" key is bound to countryGeometry, so renaming the property leaves the serialized
 * name unchanged.
 */
data class WorldGeo(
    @b_2("type") val type: String,
    @b_2("features") val countryGeometry: List<CountryGeometry>

)
