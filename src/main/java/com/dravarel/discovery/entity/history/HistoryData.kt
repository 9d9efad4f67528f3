/*
 * Pairs a search history entry with its display title, details and price-alert flag.
 */
package com.dravarel.discovery.entity.history

import com.dravarel.discovery.entity.SearchHistory

data class HistoryData(
    val searchHistory: SearchHistory,
    val formattedTitle: String,
    val formattedDetails: String,
    val isPriceAlert: Boolean,
)
