/*
 * Iterator that applies the parent's transform to each source element as it is taken, with no
 * look-ahead or caching. hasNext defers to the source, and remove is unsupported.
 */
package sequences;

import java.util.Iterator;

import markers.IteratorMarker;

public final class MappingIterator implements Iterator, IteratorMarker {

    public final Iterator iterator;

    public final MapSequence parent;

    public MappingIterator(MapSequence mapSequence) {
        this.parent = mapSequence;
        // Each MappingIterator gets its own source iterator.
        this.iterator = mapSequence.sequence.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        return this.parent.transform.invoke(iterator.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
