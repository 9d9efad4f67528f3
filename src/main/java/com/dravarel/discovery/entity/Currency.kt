/*
 * Pairs a currency code with its name.
 */
package com.dravarel.discovery.entity

data class Currency(
    val code: String,
    val name: String
)
