/*
 * Adapts a Kotlin Function1 to the RxJava Function interface, so a Kotlin lambda can be passed to
 * operators such as map or flatMap. One class serves nine result types. The kind number picks only
 * the cast applied to the result; the call to mapper is the same for every kind.
 */
package app.settings3;

import app.mapping.MappedValue;

import com.dravarel.discovery.entity.LocationSelection;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import wc.d_2;

// Applies the wrapped function and casts its result to the type expected for the given kind.
public final class ResultMapper implements Function {
    /**
     * Kinds 0 to 7 each select a specific cast. Any other value, including negatives, takes the
     * default branch and casts to LocationSelection.Anywhere.
     */
    public final int kind;
    public final Function1 mapper;

    public ResultMapper(int kind, Function1 mapper) {
        this.kind = kind;
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object value) {
        int kind = this.kind;
        Function1 mapper = this.mapper;
        // Every branch calls mapper with the value unchanged. If the result has the wrong type,
        // apply throws ClassCastException, and an RxJava operator passes that on to the stream as
        // an error.
        switch (kind) {
            case 0:
                d_2.m(mapper, "$tmp0");
                return (SettingsClearAction) mapper.invoke(value);
            case 1:
                d_2.m(mapper, "$tmp0");
                // Kinds 1 and 2 both cast to SingleSource, the return type that flatMap-style
                // operators on Single expect.
                return (SingleSource) mapper.invoke(value);
            case 2:
                d_2.m(mapper, "$tmp0");
                return (SingleSource) mapper.invoke(value);
            case 3:
                d_2.m(mapper, "$tmp0");
                return (MappedValue) mapper.invoke(value);
            case 4:
                d_2.m(mapper, "$tmp0");
                return (kotlin.Pair) mapper.invoke(value);
            case 5:
                d_2.m(mapper, "$tmp0");
                return (LocationSelection.CountrySelection) mapper.invoke(value);
            case 6:
                d_2.m(mapper, "$tmp0");
                return (LocationSelection.NearbyAreaSelection) mapper.invoke(value);
            case 7:
                d_2.m(mapper, "$tmp0");
                return (LocationSelection.RegionSelection) mapper.invoke(value);
            default:
                d_2.m(mapper, "$tmp0");
                return (LocationSelection.Anywhere) mapper.invoke(value);
        }
    }
}
