/*
 * Reads the route_selection_config string from Firebase Remote Config and turns it into a
 * RouteSelectionConfig holding a default list/map mode for the origin and for the destination. Any
 * failure or incomplete data gives null rather than a partial config.
 */
package app.airports;

import app.support.ResultKt;
import app.commons.flighttype.JsonConverter;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import app.selection.model.ListMapMode;
import com.dravarel.discovery.dataaccess.config.RouteSelectionConfigDto;
import com.dravarel.discovery.entity.config.RouteSelectionConfig;
import kotlin.Result;
import kotlin.text.StringsKt;
import timber.log.Timber;
import wc.d_2;
import kotlin.collections.ArraysKt;

public final class RouteSelectionConfigLoader {

    public final FirebaseRemoteConfig remoteConfig;

    public RouteSelectionConfigLoader(FirebaseRemoteConfig remoteConfig) {
        d_2.m(remoteConfig, "remoteConfig");
        this.remoteConfig = remoteConfig;
    }

    /**
     * Each direction's numeric default is used as an index into ListMapMode.values(). A config is
     * returned only when origin and destination both exist and both indexes are in range. For
     * example, defaults 1 and 9 give null if ListMapMode has fewer than ten values.
     */
    public final RouteSelectionConfig loadConfig() {
        FirebaseRemoteConfig remoteConfig = this.remoteConfig;
        Object result;
        try {
            String strValue = remoteConfig.getString("route_selection_config");
            // A blank value counts as unset, so nothing is parsed or logged and the method returns
            // null.
            if (StringsKt.isBlank(strValue)) {
                strValue = null;
            }
            if (strValue != null) {
                result = JsonConverter.fromJson(RouteSelectionConfigDto.class, strValue);
            } else {
                result = null;
            }
        } catch (Throwable th) {
            // Any throwable from reading or parsing is stored in result via d_2.w. The code below
            // logs it through Timber and then treats it as no config.
            result = d_2.w(th);
        }
        Throwable thA = ResultKt.exceptionOrNull(result);
        if (thA != null) {
            Timber.e(thA, "An error occurred while parsing remote config property: ".concat("route_selection_config"));
        }
        // A Result.Failure becomes null here, so the error path ends in the same null return as a
        // missing config.
        RouteSelectionConfigDto routeSelectionConfigDto = (RouteSelectionConfigDto) (result instanceof Result.Failure ? null : result);
        if (routeSelectionConfigDto != null) {
            RouteSelectionConfigDto.DirectionConfigDto origin = routeSelectionConfigDto.getOrigin();
            if (origin != null) {
                Number modeId = origin.getDefault();
                ListMapMode listMapModeH1 = null;
                if (modeId != null) {
                    int iIntValue = modeId.intValue();
                    ListMapMode.Companion.getClass();
                    // getOrNull gives null for a negative or too-large index instead of throwing,
                    // which leads to a null return.
                    listMapModeH1 = (ListMapMode) ArraysKt.getOrNull(ListMapMode.values(), iIntValue);
                }
                if (listMapModeH1 != null) {
                    RouteSelectionConfig.DirectionConfig origin2 = new RouteSelectionConfig.DirectionConfig(listMapModeH1);
                    RouteSelectionConfigDto.DirectionConfigDto destination = routeSelectionConfigDto.getDestination();
                    if (destination != null) {
                        Number modeId2 = destination.getDefault();
                        ListMapMode listMapModeH12 = null;
                        if (modeId2 != null) {
                            int iIntValue2 = modeId2.intValue();
                            ListMapMode.Companion.getClass();
                            listMapModeH12 = (ListMapMode) ArraysKt.getOrNull(ListMapMode.values(), iIntValue2);
                        }
                        if (listMapModeH12 == null) {
                            return null;
                        }
                        RouteSelectionConfig.DirectionConfig destination2 = new RouteSelectionConfig.DirectionConfig(listMapModeH12);
                        return new RouteSelectionConfig(origin2, destination2);
                    }
                }
            }
            return null;
        }
        return null;
    }
}
