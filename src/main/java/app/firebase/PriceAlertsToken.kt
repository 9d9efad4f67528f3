package app.firebase

/** The ids that name this installation to the price-alerts backend: its Firebase installation id and push token. */
data class PriceAlertsToken(val installationId: String, val token: String)
