/*
 * Selection of a named region that stands for a list of airport codes, with an id, a
 * LocationSelection.Type, and an optional description and recommendation list. Equality and
 * hashing cover all six fields, and writeToParcel emits them in a fixed order that
 * RegionSelectionCreator reads back in that same order.
 */
package app.selection.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.flights.navigation.CollectionStrings;

import com.dravarel.discovery.entity.LocationSelection;
import com.dravarel.discovery.entity.recommendations.Recommendation;

import java.util.List;

import wc.Intrinsics;

public final class RegionSelection extends ItemSelection {
    public final List<String> iataCodes;
    public final String id;
    public final String name;
    public final List<Recommendation> recommendations;
    public final LocationSelection.Type type;

    public static final Parcelable.Creator<RegionSelection> CREATOR = new RegionSelectionCreator();

    public final String destinationDescription;

    /**
     * Parameter order is id, type, name, which differs from the parcel order of id, name, type;
     * destinationDescription and recommendations may be null, while the other four are checked.
     */
    public RegionSelection(String id, LocationSelection.Type type, String name, List<String> iataCodes, String destinationDescription, List<Recommendation> recommendations) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(iataCodes, "iataCodes");
        this.id = id;
        this.name = name;
        this.type = type;
        this.iataCodes = iataCodes;
        this.destinationDescription = destinationDescription;
        this.recommendations = recommendations;
    }

    @Override
    public final int describeContents(){
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this==obj) {
            return true;
        }
        if(!(obj instanceof RegionSelection)) {
            return false;
        }
        RegionSelection regionSelection=(RegionSelection) obj;
        return Intrinsics.areEqual(this.id, regionSelection.id)&&Intrinsics.areEqual(this.name, regionSelection.name)&&this.type==regionSelection.type&&Intrinsics.areEqual(this.iataCodes, regionSelection.iataCodes)&&Intrinsics.areEqual(this.destinationDescription, regionSelection.destinationDescription)&&Intrinsics.areEqual(this.recommendations, regionSelection.recommendations);
    }

    @Override 
    public final int hashCode(){
        // Mixes id, name, type and iataCodes into the running hash first; the nullable fields
        // follow, each adding 0 when null, so a null recommendation list and an empty one differ
        // only through the empty list's hash of 1.
        int hashCode=CollectionStrings.b(this.iataCodes, (this.type.hashCode()+androidx.activity.f_2.c(this.name, this.id.hashCode()*31, 31))*31, 31);
        String str=this.destinationDescription;
        int hashCode2=(hashCode+(str==null?0:str.hashCode()))*31;
        List<Recommendation> list=this.recommendations;
        return hashCode2+(list!=null?list.hashCode():0);
    }

    @Override 
    public final String toString(){
        StringBuilder sb2=new StringBuilder("RegionSelection(id=");
        sb2.append(this.id);
        sb2.append(", name=");
        sb2.append(this.name);
        sb2.append(", type=");
        sb2.append(this.type);
        sb2.append(", iataCodes=");
        sb2.append(this.iataCodes);
        sb2.append(", destinationDescription=");
        sb2.append(this.destinationDescription);
        sb2.append(", recommendations=");
        return CollectionStrings.g(sb2, this.recommendations, ')');
    }

    @Override 
    public final void writeToParcel(Parcel out, int flags){
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.id);
        out.writeString(this.name);
        // The type is stored by constant name and restored with valueOf, so reading fails on a
        // name the enum no longer has.
        out.writeString(this.type.name());
        out.writeStringList(this.iataCodes);
        out.writeString(this.destinationDescription);
        List<Recommendation> list=this.recommendations;
        // A leading 0 or 1 flag tells null apart from a list; for two recommendations the tail is
        // 1, 2, then each recommendation's own fields in list order.
        if(list==null){
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        out.writeInt(list.size());
        for(Recommendation recommendation: list){
            recommendation.writeToParcel(out, flags);
        }
    }
}
