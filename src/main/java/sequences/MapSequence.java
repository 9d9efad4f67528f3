/*
 * Lazy mapping sequence. transform is not null-checked and runs on each element every time an
 * iterator's next is called, so iterating twice calls it twice per element.
 */
package sequences;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;

import runtime.Intrinsics;

public final class MapSequence implements SequenceSource {

    public final SequenceSource sequence;

    public final Function1 transform;

    public MapSequence(SequenceSource sequenceSource, Function1 function1) {
        Intrinsics.checkNotNullParameter(sequenceSource, "sequence");

        this.sequence = sequenceSource;
        this.transform = function1;
    }

    @Override
    public final Iterator iterator() {
        return new MappingIterator(this);
    }
}
