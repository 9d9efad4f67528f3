package r0;

import app.history.SearchHistoryRouteEntity;

import java.util.Comparator;

/**
 * The comparators that sort a stored search's routes, kind 11 the origin's and 12 the
 * destination's: both in the order the routes were stored, by id.
 */
public final class ComparatorFn implements Comparator<Object> {
    public final int kind;

    public ComparatorFn(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Integer.compare(((SearchHistoryRouteEntity) first).getId(), ((SearchHistoryRouteEntity) second).getId());
    }
}
