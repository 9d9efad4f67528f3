/*
 * Sequence type whose drop returns a sequence skipping countToDrop further elements.
 */
package sequences;

public interface DroppableSequence extends SequenceSource {
    SequenceSource drop(int countToDrop);
}
