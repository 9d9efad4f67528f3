/*
 * Carries one ListMapMode, used as the location selection type.
 */
package com.dravarel.discovery.entity.config

import app.selection.model.ListMapMode

data class LocationSelectionConfig(
    val locationSelectionType: ListMapMode
)
