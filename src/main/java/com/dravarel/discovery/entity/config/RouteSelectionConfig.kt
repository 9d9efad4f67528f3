package com.dravarel.discovery.entity.config

import app.selection.model.ListMapMode

data class RouteSelectionConfig(
    val origin: DirectionConfig,
    val destination: DirectionConfig
) {
    /**
     * Origin and destination each carry their own default list or map mode.
     */
    data class DirectionConfig(
        val default: ListMapMode
    )
}
