/*
 * Sequence describing a source with count leading elements dropped; iteration is delegated to
 * DropIterator.
 */
package sequences;

import collections.DropIterator;

import java.util.Iterator;

import runtime.Intrinsics;

public final class DropSequence implements SequenceSource, DroppableSequence {

    public final SequenceSource sequence;

    public final int count;

    public DropSequence(SequenceSource sequenceSource, int count) {
        Intrinsics.checkNotNullParameter(sequenceSource, "sequence");
        this.sequence = sequenceSource;
        this.count = count;
        // Rejects a negative count; zero is accepted.
        if (count >= 0) {
        } else {
            throw new IllegalArgumentException(("count must be non-negative, but was " + count + '.').toString());
        }
    }

    @Override
    public final SequenceSource drop(int countToDrop) {
        // Chained drops merge into one wrapper over the original source: count 3 then drop 2 gives
        // a single DropSequence of 5. Integer.MAX_VALUE plus 1 overflows to a negative value,
        // hence the nesting.
        int remainingToDrop = this.count + countToDrop;
        // On overflow, wrap this sequence instead of merging the counts
        return remainingToDrop < 0 ? new DropSequence(this, countToDrop) : new DropSequence(sequence, remainingToDrop);
    }

    @Override
    public final Iterator iterator() {
        return new DropIterator(this);
    }
}
