/*
 * Wraps a single integer ttl setting, with no range enforced here.
 */
package com.dravarel.discovery.entity.config

data class FlightsDetailsCacheConfig(
        val ttl: Int
)
