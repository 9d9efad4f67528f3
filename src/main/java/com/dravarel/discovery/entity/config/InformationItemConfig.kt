/*
 * Single on/off flag, isEnabled, with no other settings.
 */
package com.dravarel.discovery.entity.config

data class InformationItemConfig(
    val isEnabled: Boolean
)
