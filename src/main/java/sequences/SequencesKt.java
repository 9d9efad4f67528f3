/*
 * Extension-style helpers that build lazy sequence wrappers (filter, map, mapNotNull,
 * constrainOnce) and consume them (firstOrNull, toList). Predicates and transforms run only when a
 * consumer pulls from an iterator.
 */
package sequences;

import app.ui.PresentationMapper;

import collections.ArrayUtils;
import collections.ConstrainedSequence;
import kotlin.collections.EmptyList;
import collections.MapsKt;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import runtime.Intrinsics;

public abstract class SequencesKt extends MapsKt {

    public static final ConstrainedSequence constrainOnce(SequenceSource sequenceSource) {
        Intrinsics.checkNotNullParameter(sequenceSource, "<this>");
        return new ConstrainedSequence(sequenceSource, 9);
    }

    public static final FilterSequence filter(SequenceSource sequenceSource, Function1 function1) {
        Intrinsics.checkNotNullParameter(sequenceSource, "<this>");
        // sendWhen true keeps the elements for which the predicate returns true.
        return new FilterSequence(sequenceSource, true, function1);
    }

    public static final Object firstOrNull(FilterSequence filterSequence) {
        // Pulls at most one matching element; a matching null cannot be told apart from no match.
        FilteringIterator filterIterator = new FilteringIterator(filterSequence);
        boolean hasNext = filterIterator.hasNext();

        if (!hasNext) {
            return null;
        }

        return filterIterator.next();
    }

    public static final MapSequence map(SequenceSource sequenceSource, Function1 function1) {
        Intrinsics.checkNotNullParameter(sequenceSource, "<this>");
        return new MapSequence(sequenceSource, function1);
    }

    public static final FilterSequence mapNotNull(SequenceSource sequenceSource, Function1 function1) {
        var mapSequence = new MapSequence(sequenceSource, function1);
        // Maps first, then keeps the mapped values for which CHECK_NULL returns false.
        return new FilterSequence(mapSequence, false, PresentationMapper.CHECK_NULL);
    }

    public static final List toList(SequenceSource sequenceSource) {
        // Opens a single iterator, so a source that can only be iterated once is consumed here.
        Iterator filterIterator = sequenceSource.iterator();
        boolean hasNext = filterIterator.hasNext();
        if (!hasNext) {
            // The result type depends on size: the shared EmptyList for none, listOfOne for one
            // and an ArrayList for two or more, so callers should not rely on mutability.
            return EmptyList.INSTANCE;
        }

        Object firstItem = filterIterator.next();

        var hasNext2 = filterIterator.hasNext();

        if (!hasNext2) {
            return ArrayUtils.listOfOne(firstItem);
        }

        ArrayList arrayList = new ArrayList<>();
        arrayList.add(firstItem);

        while (filterIterator.hasNext()) {
            arrayList.add(filterIterator.next());
        }
        return arrayList;
    }
}
