/*
 * Loads the bundled raw country-outline resource as one string and parses it into WorldGeo,
 * wrapped in an OptionalValue. The target must be a CountryGeoImporter, whose context supplies the
 * resources, or the cast throws.
 */
package adapters;

import app.airports.CountryGeoImporter;
import app.commons.flighttype.JsonConverter;

import com.dravarel.discovery.R;
import com.dravarel.discovery.entity.WorldGeo;

import java.io.InputStream;
import java.util.Scanner;
import java.util.concurrent.Callable;

import resource.OptionalValue;

/**
 * Reads the world's country outlines that the app ships (kind 6): the value is empty when the
 * file holds nothing.
 */
public final class CallableAdapter implements Callable<OptionalValue> {
    public final Object target;
    public final int kind;

    public CallableAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public OptionalValue call() throws Exception {
        CountryGeoImporter importer = (CountryGeoImporter) target;
        // try-with-resources closes the scanner and the stream even when parsing throws; any
        // exception still reaches the caller of call().
        try (InputStream stream = importer.context.getResources().openRawResource(R.raw.world_geo);
             Scanner scanner = new Scanner(stream, "UTF-8").useDelimiter("\\A")) {
            String text = scanner.hasNext() ? scanner.next() : "";
            // Text that is only whitespace gives the empty value instead of a parse attempt.
            return text.trim().isEmpty() ? new OptionalValue() : new OptionalValue(JsonConverter.fromJson(WorldGeo.class, text));
        }
    }
}
