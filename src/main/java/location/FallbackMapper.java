/*
 * Supplies the value a stream resumes with after an error, chosen by `kind`. Code 0 logs the
 * throwable and yields the default starting coordinates from `StartingLocationRepository`. Every
 * other code drops the error and yields an empty `OptionalValue`.
 */
package location;

import common.Resource;

import io.reactivex.functions.Function;

import logging.Logger;

import resource.OptionalValue;

public final class FallbackMapper implements Function {

    public final int kind;

    public FallbackMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object data) {
        switch (kind) {
            case 0: {
                Throwable it = (Throwable) data;
                Resource.checkNotNullParameter(it, "it");
                Logger.INSTANCE.d(it, "An error occurred while fetching starting location,resuming with default value");
                // Returning the shared default lets `loadCountryLocation` continue to the locus
                // step even when the country lookup fails.
                return StartingLocationRepository.defaultCoordinates;
            }
            default:
                // Resume with an empty value on error
                Throwable it = (Throwable) data;
                Resource.checkNotNullParameter(it, "it");
                return new OptionalValue();
        }
    }

}
