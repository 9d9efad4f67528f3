package com.dravarel.discovery.entity

import annotations.b_2

/**
 * The coordinates list is left untyped, since its nesting depth differs with the geometry type
 * string.
 */
data class Geometry(
    @b_2("type")
    val type: String,
    @b_2("coordinates")
    val coordinates: List<*>,
)
