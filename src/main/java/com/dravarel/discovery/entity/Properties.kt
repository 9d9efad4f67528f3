/*
 * Wraps one string whose field carries the NameAlias ISO_A2, exposed as isoA2.
 */
package com.dravarel.discovery.entity

import annotations.NameAlias

data class Properties(@field:NameAlias("ISO_A2") val isoA2: String)
