package com.dravarel.discovery.presentation.flights

import app.history2.SearchHistoryDeps
import app.settings4.GetLastAvailableFlightDate

/** What the graph builds under id 28: the search history with its clock, and the last date that has flights. */
class FlightsPresenter(val searchHistory: SearchHistoryDeps, val lastAvailableFlightDate: GetLastAvailableFlightDate)
