/*
 * Lazy iterator shared by two sequence kinds: it either filters a FilterSequence or takes a prefix
 * from a TakeWhileSequence. computeNext looks ahead one element and parks it in nextItem. hasNext
 * triggers that look-ahead only when nothing is pending, and next hands out the parked element and
 * resets the state. Once the state reaches 0 it is never reset, so a finished iterator stays
 * finished.
 */
package sequences;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;
import java.util.NoSuchElementException;

import markers.IteratorMarker;

public final class FilteringIterator implements Iterator, IteratorMarker {

    public final Iterator iterator;

    public final SequenceSource source;

    /**
     * Holds the looked-ahead element between hasNext and next; it is cleared once handed out so
     * the iterator does not keep it alive.
     */
    public Object nextItem;

    // -1: not computed yet, 0: no more items, 1: nextItem is ready
    public int state;

    // 0 filters a FilterSequence, anything else walks a TakeWhileSequence
    public final int kind;

    public FilteringIterator(FilterSequence filter) {
        this.kind = 0;
        this.source = filter;
        // The source iterator is created eagerly here, once per FilteringIterator.
        this.iterator = filter.sequence.iterator();
        this.state = -1;
    }

    public FilteringIterator(TakeWhileSequence takeWhile) {
        this.kind = 1;
        this.source = takeWhile;
        this.iterator = ((SequenceSource) takeWhile.sequence).iterator();
        this.state = -1;
    }

    public final void computeNext() {
        int kind = this.kind;
        SequenceSource source = this.source;
        Iterator iterator = this.iterator;
        Object next0;

        switch (kind) {
        case 0: {
            // Example: source 1,2,3,4 with an is-even predicate yields 2,4 when sendWhen is true
            // and 1,3 when it is false. The predicate result is unboxed, so a null return throws
            // NullPointerException.
            while (iterator.hasNext()) {

                next0 = iterator.next();
                FilterSequence filter = (FilterSequence) source;
                if (((Boolean) filter.predicate.invoke(next0)).booleanValue() == filter.sendWhen) {
                    nextItem = next0;
                    this.state = 1;
                    return;
                }
            }
            this.state = 0;
            return;
        }
        default: {
            // Take-while tests one element per step: the first failure ends iteration for good,
            // and that failing element has already been consumed from the source. For example,
            // 1,2,3,1 under less-than-3 yields 1,2.
            if (iterator.hasNext()) {
                next0 = iterator.next();
                Function1 predicate = (Function1) ((TakeWhileSequence) source).predicate;
                if (((Boolean) predicate.invoke(next0)).booleanValue()) {
                    this.state = 1;
                    nextItem = next0;
                    return;
                }
            }
            this.state = 0;
            return;
        }
        }
    }

    @Override
    public final boolean hasNext() {
        int kind = this.kind;
        boolean hasNext = false;
        switch (kind) {
        case 0: {
            int state = this.state;
            // Repeated hasNext calls do not advance the source, since computeNext runs only while
            // nothing is pending.
            if (state == -1) {
                this.computeNext();
                state = this.state;
            }

            if (state != 1) {
            } else {
                var hasNext_ = true;
                hasNext = hasNext_;
            }
            break;
        }
        default: {
            int localState = this.state;
            if (localState == -1) {
                this.computeNext();
                int newState = this.state;
                localState = newState;
            }

            if (localState != 1) {
            } else {
                var hasNextIter = true;
                hasNext = hasNextIter;
            }
        }
        }
        return hasNext;
    }

    @Override
    public final Object next() {
        Object next_Iter;
        switch (kind) {
        case 0: {
            int localState = this.state;
            // With state 0 this branch falls through to the throw after the switch.
            if (localState == 0) {
            } else {
                // Allows next without a prior hasNext; the look-ahead happens here instead.
                if (this.state == -1) {
                    computeNext();
                }

                if (this.state != 0) {
                    next_Iter = this.nextItem;
                    Object next;
                    next = null;

                    this.nextItem = next;
                    // Resetting to -1 makes the following hasNext or next fetch a fresh element.
                    this.state = -1;
                    return next_Iter;
                }

                throw new NoSuchElementException();
            }
            break;
        }
        default: {
            int localState = this.state;
            if (localState == 0) {
            } else {
                if (this.state == -1) {
                    computeNext();
                }

                if (this.state != 0) {
                    next_Iter = this.nextItem;
                    Object next;
                    next = null;

                    this.nextItem = next;
                    this.state = -1;
                    return next_Iter;
                }

                throw new NoSuchElementException();
            }
        }
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        switch (kind) {
        case 0:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        default:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
