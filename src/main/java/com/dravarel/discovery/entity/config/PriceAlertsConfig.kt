/*
 * Single boolean switch, isEnabled, with no default value given.
 */
package com.dravarel.discovery.entity.config

data class PriceAlertsConfig(
    val isEnabled: Boolean
)
