package text.render;

/**
 * Options for text / paragraph alignments.
 *
 **/
public enum Alignment {

    /**
     * Declaration order fixes each ordinal(), so reordering changes ordinal values.
     */
    LEFT_ALIGN,
    RIGHT_ALIGN,
    CENTER

}
