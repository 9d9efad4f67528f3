/*
 * Acts as an RxJava BiFunction that pairs two stream values into one state object, with the
 * pairing chosen by the variant given at construction. Each branch passes both inputs to d_2.n and
 * casts them to that branch's types, so a mismatched input throws ClassCastException.
 */
package app.state3;

import app.chart.RecyclerState;
import app.map.ItemsToAnimate;
import app.map2.CameraMoveState;

import io.reactivex.functions.BiFunction;

import app.selection.model.SelectionModel;

import java.util.List;

import routeselection.DataType;
import routeselection.NavigationModel;

import wc.d_2;

public final class CombineFunction implements BiFunction {
    public final int variant;

    public CombineFunction(int i) {
        this.variant = i;
    }

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object t1, Object t2) {
        switch (this.variant) {
            case 0:
                d_2.n(t1, "t1");
                d_2.n(t2, "t2");
                // The first input is the camera movement and the second the animation state,
                // matching the MapCameraState constructor order.
                return new MapCameraState((CameraMoveState) t1, (AnimationState) t2);
            case 1:
                d_2.n(t1, "t");
                d_2.n(t2, "u");
                return new ItemsToAnimate((List) t1, (List) t2);
            case 2:
                d_2.n(t1, "t1");
                d_2.n(t2, "t2");
                // Inputs may be any Number; intValue truncates, so 2.9 becomes 2.
                return new RecyclerState(((Number) t1).intValue(), ((Number) t2).intValue());
            // Variant 3 and any other unlisted value, negative ones included, land here.
            default:
                d_2.n(t1, "t1");
                d_2.n(t2, "t2");
                return new DataType((NavigationModel) t1, (SelectionModel) t2);
        }
    }
}
