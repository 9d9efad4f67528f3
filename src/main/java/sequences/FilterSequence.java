/*
 * Lazy filtering sequence whose iterator keeps the source elements for which the predicate result
 * equals sendWhen, so true keeps matches and false keeps non-matches. The predicate is not
 * null-checked here and runs only during iteration.
 */
package sequences;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;

import runtime.Intrinsics;

public final class FilterSequence implements SequenceSource {

    public final SequenceSource sequence;

    public final boolean sendWhen;

    public final Function1 predicate;

    public FilterSequence(SequenceSource sequence, boolean sendWhen, Function1 predicate) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        this.sequence = sequence;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public final Iterator iterator() {
        return new FilteringIterator(this);
    }
}
