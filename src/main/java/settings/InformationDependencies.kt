package settings

import app.airports.SharedPreferencesWrapper

/** What the information item's actions need: the app's preferences. */
class InformationDependencies(val preferences: SharedPreferencesWrapper)
