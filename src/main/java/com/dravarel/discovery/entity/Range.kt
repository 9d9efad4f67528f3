/*
 * Pairs a start and an end of one type without checking their order.
 */
package com.dravarel.discovery.entity

data class Range<T>(val start: T, val end: T)
