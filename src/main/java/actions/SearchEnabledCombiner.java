/*
 * Combines three Boolean inputs into one. The result is true only when the first two are false and
 * the third is true; for example, (false, false, true) gives true. A non-Boolean input fails the
 * cast.
 */
package actions;

import io.reactivex.functions.Function3;

public final class SearchEnabledCombiner implements Function3 {
    @Override // io.reactivex.functions.Function3
    public final Object apply(Object t1, Object t2, Object t3) {
        boolean booleanValue = ((Boolean) t3).booleanValue();
        boolean booleanValue2 = ((Boolean) t2).booleanValue();
        return Boolean.valueOf(!((Boolean) t1).booleanValue() && !booleanValue2 && booleanValue);
    }
}
