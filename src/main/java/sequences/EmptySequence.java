/*
 * Sequence with no elements: drop of any count returns the shared EMPTY instance, and iteration
 * uses EmptyIterator.INSTANCE.
 */
package sequences;

import collections.EmptyIterator;

import java.util.Iterator;

public final class EmptySequence implements SequenceSource, DroppableSequence {

    public static final EmptySequence EMPTY = new EmptySequence();

    @Override
    public final SequenceSource drop(int i) {
        return EMPTY;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
