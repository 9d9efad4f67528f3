/*
 * Maps each RegionSelectionConfig.Type ordinal to a case number: Airport 1, Country 2,
 * Recommendations 3. Any other constant stays 0.
 */
package app.airports;

import com.dravarel.discovery.entity.config.RegionSelectionConfig;

public abstract class RegionTypeSwitchMap {
    public static final int[] $SwitchMap$com$ryanair$discovery$entity$config$RegionSelectionConfig$Type;

    static {
        int[] iArr = new int[RegionSelectionConfig.Type.values().length];
        // Each assignment is guarded on its own, so a constant that no longer exists when the code
        // runs only leaves its slot at 0 instead of failing class loading.
        try {
            iArr[RegionSelectionConfig.Type.Airport.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[RegionSelectionConfig.Type.Country.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[RegionSelectionConfig.Type.Recommendations.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$com$ryanair$discovery$entity$config$RegionSelectionConfig$Type = iArr;
    }
}
