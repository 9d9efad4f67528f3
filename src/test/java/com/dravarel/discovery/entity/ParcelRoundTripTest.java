/*
 * Writes a RecommendationFlowModel.WithEditableRegionSelection into an Android Parcel, reads it
 * back and asserts the copy equals the original. Every nested type it holds (the region selection
 * with its recommendation, the settings with their date range, and the destination-description
 * model) must therefore write and read its fields in matching order. Robolectric provides a
 * working Parcel inside this JVM test.
 */
package com.dravarel.discovery.entity;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.dravarel.discovery.entity.recommendations.Recommendation;
import com.dravarel.discovery.entity.recommendations.RecommendationFlowModel;
import com.dravarel.discovery.entity.recommendations.RegionSelectionRecommendationModel;
import com.dravarel.discovery.entity.settings.DateRange;
import com.dravarel.discovery.entity.settings.PaxSettings;
import com.dravarel.discovery.entity.settings.SettingsModel;
import com.dravarel.discovery.entity.settings.TripLengthSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDate;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ParcelRoundTripTest {

    @Test
    public void recommendationFlowModelSurvivesAParcel() {
        // A hand-written origin and settings, and a @Parcelize region.
        RecommendationFlowModel model = new RecommendationFlowModel.WithEditableRegionSelection(
                new LocationSelection.RegionSelection("r1", "Sun", LocationSelection.Type.Recommendations,
                        Collections.emptyList(), Arrays.asList(new Recommendation("AGP", "Beach")), null),
                new SettingsModel(true, new DateRange(LocalDate.of(2026, 6, 1), LocalDate.of(2026, 6, 30)),
                        new TripLengthSettings(3, 7), new PaxSettings(2, 1, 1, 0), "EUR"),
                new RegionSelectionRecommendationModel.WithEditableDestinationDescription("r1", "Sun", "warm"));

        Parcel parcel = Parcel.obtain();
        // writeParcelable records the class before the fields, which lets readParcelable find the
        // matching creator through the class loader it is given.
        parcel.writeParcelable(model, 0);
        // The write leaves the position at the end of the data, so it must be rewound before
        // reading or the read finds nothing.
        parcel.setDataPosition(0);
        Object read = parcel.readParcelable(getClass().getClassLoader());
        // Recycling comes only after the read, because the read needs the parcel's data.
        parcel.recycle();

        // The read object is a new instance, so this passes only if the model's equals compares
        // contents and no field was lost or changed on the way.
        assertEquals(model, read);
    }
}
