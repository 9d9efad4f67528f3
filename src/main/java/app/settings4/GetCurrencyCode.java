/*
 * Holds the default-currency use case and the local settings repository, each rejected if null; it
 * declares no behaviour beyond the constructor.
 */
package app.settings4;

import app.airports.PreferencesHolder;

import runtime.Intrinsics;

public final class GetCurrencyCode {

    public final GetDefaultCurrency defaultCurrency;

    public final PreferencesHolder localSettings;

    public GetCurrencyCode(GetDefaultCurrency getDefaultCurrency, PreferencesHolder localSettingsRepository) {
        Intrinsics.checkNotNullParameter(getDefaultCurrency, "getDefaultCurrency");
        Intrinsics.checkNotNullParameter(localSettingsRepository, "localSettingsRepository");
        this.defaultCurrency = getDefaultCurrency;
        this.localSettings = localSettingsRepository;
    }
}
