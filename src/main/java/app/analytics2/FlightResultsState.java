/*
 * Immutable, parcelable value holding two message strings, a results configuration and origin and
 * destination map selections. The constructor passes every argument through checkNotNullParameter
 * before storing any field. Equality and hashing cover all five fields. writeToParcel flattens the
 * fields in a fixed order, and the reading side has to read them back in that same order.
 */
package app.analytics2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.DataClassHelpers;
import com.dravarel.discovery.entity.MapLocationSelection;
import com.dravarel.discovery.entity.config.FlightResultsConfig;
import app.nav.flights.ParcelCreator;
import support.RuntimeHelpers;

public final class FlightResultsState implements Parcelable {
    public static final Parcelable.Creator<FlightResultsState> CREATOR = new ParcelCreator(21);
    public final String originMessage;
    public final String destinationMessage;
    public final FlightResultsConfig resultsConfig;
    public final MapLocationSelection mapOrigin;
    public final MapLocationSelection mapDestination;

    public FlightResultsState(String originMessage, String destinationMessage, FlightResultsConfig resultsConfig, MapLocationSelection mapOrigin, MapLocationSelection mapDestination) {
        RuntimeHelpers.checkNotNullParameter(originMessage, "originMessage");
        RuntimeHelpers.checkNotNullParameter(destinationMessage, "destinationMessage");
        RuntimeHelpers.checkNotNullParameter(resultsConfig, "resultsConfig");
        RuntimeHelpers.checkNotNullParameter(mapOrigin, "mapOrigin");
        RuntimeHelpers.checkNotNullParameter(mapDestination, "mapDestination");
        this.originMessage = originMessage;
        this.destinationMessage = destinationMessage;
        this.resultsConfig = resultsConfig;
        this.mapOrigin = mapOrigin;
        this.mapDestination = mapDestination;
    }

    /**
     * Returns 0, so no field is flagged as carrying file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Fields are compared in declaration order with areEqual, and the method returns false at the
     * first mismatch, so two states are equal only when all five fields match.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlightResultsState)) {
            return false;
        }
        FlightResultsState other = (FlightResultsState) obj;
        if (!RuntimeHelpers.areEqual(this.originMessage, other.originMessage)) {
            return false;
        }
        if (!RuntimeHelpers.areEqual(this.destinationMessage, other.destinationMessage)) {
            return false;
        }
        if (!RuntimeHelpers.areEqual(this.resultsConfig, other.resultsConfig)) {
            return false;
        }
        if (!RuntimeHelpers.areEqual(this.mapOrigin, other.mapOrigin)) {
            return false;
        }
        if (!RuntimeHelpers.areEqual(this.mapDestination, other.mapDestination)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Starts from combineHash over destinationMessage and originMessage's hash times 31. The
        // resultsConfig hash is then added and the sum multiplied by 31, and the same is done with
        // mapOrigin. mapDestination's hash is added last without a multiply, so changing the field
        // order changes every hash.
        return this.mapDestination.hashCode() + ((this.mapOrigin.hashCode() + ((this.resultsConfig.hashCode() + DataClassHelpers.combineHash(this.destinationMessage, this.originMessage.hashCode() * 31, 31)) * 31)) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The output begins with the label RouteModelState, followed by all five fields.
        sb.append("RouteModelState(originMessage=");
        sb.append(this.originMessage);
        sb.append(", destinationMessage=");
        sb.append(this.destinationMessage);
        sb.append(", resultsConfig=");
        sb.append(this.resultsConfig);
        sb.append(", mapOrigin=");
        sb.append(this.mapOrigin);
        sb.append(", mapDestination=");
        sb.append(this.mapDestination);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Writes both strings, then resultsConfig inline through its own writeToParcel, then both map
     * selections through writeParcelable, which also records their class. Because resultsConfig is
     * written without a class marker, the reader must already know its type and must consume the
     * fields in exactly this order.
     */
    public void writeToParcel(Parcel parcel, int i) {
        RuntimeHelpers.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.originMessage);
        parcel.writeString(this.destinationMessage);
        this.resultsConfig.writeToParcel(parcel, i);
        parcel.writeParcelable(this.mapOrigin, i);
        parcel.writeParcelable(this.mapDestination, i);
    }
}
