/*
 * One Function1 class serves two filters, chosen by kind. Kind 0 compares a highlight's previous
 * and new position; any other kind checks the second value of a pair.
 */
package flights;

import app.chart.HighlightModel;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * The price chart's stream filters: scanPredicate passes a highlight that moves to another bar (the
 * scan's (-1, -1) seed is dropped), mapPredicate a scroll that ended outside the selectable bars
 * and so needs a snap (its target is not -1).
 */
public final class ChartPredicates implements Function1<Object, Boolean> {
    public static final ChartPredicates scanPredicate = new ChartPredicates(0);
    public static final ChartPredicates mapPredicate = new ChartPredicates(1);

    public final int kind;

    public ChartPredicates(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object value) {
        if (kind == 0) {
            HighlightModel model = (HighlightModel) value;
            return model.prevSelectedPos != model.newSelectedPos;
        }
        // Every kind other than 0 lands here, and the second element must be a Number. For
        // example, (x, 3) passes and (x, -1) is dropped.
        return ((Number) ((Pair) value).getSecond()).intValue() != -1;
    }
}
