package app.flights2

import animation.AnimationUtils2
import app.firebase.PriceAlertParams
import com.dravarel.discovery.entity.search.SearchModel

/** The route and departure dates that a price alert for this search watches. */
fun SearchModel.toCriteria(): PriceAlertParams = AnimationUtils2.toSearchAlertInput(this)
