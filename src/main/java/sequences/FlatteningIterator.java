/*
 * Walks the inner iterators produced for each source element one after another, skipping empty
 * ones. The transform runs lazily, once per source element, and only when the previous inner
 * iterator is exhausted. currentIterator is the state shared by advance, hasNext and next.
 */
package sequences;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;
import java.util.NoSuchElementException;

import markers.IteratorMarker;

import runtime.Intrinsics;

public final class FlatteningIterator implements Iterator, IteratorMarker {

    public final Iterator sourceIterator;

    public Iterator currentIterator;

    /**
     * Holds the owning FlatMapSequence, which supplies both transformer and iteratorFactory.
     */
    public final FlatMapSequence transformer;

    public FlatteningIterator(FlatMapSequence transformer) {
        this.transformer = transformer;
        this.sourceIterator = transformer.sequence.iterator();
    }

    // Moves to the next non-empty inner iterator; false once the source is exhausted
    public final boolean advance() {
        Iterator iterator = this.currentIterator;
        // An exhausted inner iterator is dropped so that the loop below fetches the next source
        // element.
        var advancedGate = (iterator != null && !iterator.hasNext()) ? 1 : 0;
        if (advancedGate != 0) {
            currentIterator = null;
        }

        while (true) {
            Iterator nextMatchingIterator;
            if (currentIterator == null) {
                Iterator sourceEnumerator = sourceIterator;
                if (sourceEnumerator.hasNext()) {

                    Object sourceItem = sourceEnumerator.next();
                    FlatMapSequence sourceTransformation = this.transformer;
                    Object transformedItem = sourceTransformation.transformer.invoke(sourceItem);

                    Function1 iteratorFactory = sourceTransformation.iteratorFactory;

                    Object enumerable = iteratorFactory.invoke(transformedItem);

                    Iterator enumerator = (Iterator) enumerable;

                    nextMatchingIterator = enumerator;
                    // Empty inner iterators are skipped by continuing the loop. For example,
                    // source a,b,c mapped to [1,2], [], [3] yields 1,2,3.
                    if (nextMatchingIterator.hasNext()) {
                        currentIterator = nextMatchingIterator;
                        break;
                    } else {
                        continue;
                    }
                } else {
                    // The source is exhausted and no inner iterator is pending, so there are no
                    // more elements.
                    advancedGate = 0;
                }
            } else {
                advancedGate = 1;
            }

            return advancedGate != 0;
        }

        advancedGate = 1;
        return advancedGate != 0;
    }

    @Override
    public final boolean hasNext() {
        // Calling hasNext repeatedly does not consume elements, because advance keeps a non-empty
        // currentIterator in place.
        return this.advance();
    }

    @Override
    public final Object next() {

        Object result;

        boolean advanced = this.advance();

        if (!advanced) {
            throw new NoSuchElementException();
        }

        Iterator iterator = this.currentIterator;
        // advance returns true only after setting a non-empty currentIterator, so this check
        // holds.
        Intrinsics.checkNotNull(iterator);
        result = iterator.next();

        return result;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
