package pricealerts

import app.airports.SharedPreferencesWrapper

/** The preferences that remember whether the price-alert guide was shown (KeyPriceAlertsInfoShown). */
class HasSeenAwarenessInfo(@JvmField val preferences: SharedPreferencesWrapper)
