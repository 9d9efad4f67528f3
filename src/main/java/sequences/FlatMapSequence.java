/*
 * Lazy flat-map sequence. FlatteningIterator applies transformer to each source element, turns the
 * result into an Iterator via iteratorFactory, then walks those inner iterators in order.
 */
package sequences;

import java.util.Iterator;

import app.ui.PresentationMapper;

import kotlin.jvm.functions.Function1;

import runtime.Intrinsics;

public final class FlatMapSequence implements SequenceSource {

    public final SequenceSource sequence;

    public final Function1 iteratorFactory;

    public final Function1 transformer;

    public FlatMapSequence(SequenceSource sequence, Function1 transformer) {
        // iteratorFactory is always PresentationMapper.ITERATE; its result is cast to Iterator
        // during iteration.
        PresentationMapper defaultIteratorFactory = PresentationMapper.ITERATE;
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        this.sequence = sequence;
        this.transformer = transformer;
        this.iteratorFactory = defaultIteratorFactory;
    }

    @Override
    public final Iterator iterator() {
        return new FlatteningIterator(this);
    }
}
