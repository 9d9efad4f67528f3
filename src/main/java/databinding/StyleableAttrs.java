/*
 * Holds three fixed arrays of attribute ids whose lengths match their names: one, nine and
 * twenty-two entries.
 */
package databinding;

public abstract class StyleableAttrs {

    public static final int[] singleAttrIds = {
            2130903120,
    };
    /**
     * Ids run in ascending order, and each id's position is its index in the array, so inserting
     * an id shifts the index of every id after it.
     */
    public static final int[] nineAttrIds = {
            2130903264,
            2130903265,
            2130903266,
            2130903267,
            2130903268,
            2130903269,
            2130903270,
            2130903271,
            2130903272,
    };
    public static final int[] twentyTwoAttrIds = {
            2130903042,
            2130903043,
            2130903081,
            2130903082,
            2130903095,
            2130903145,
            2130903436,
            2130903653,
            2130903779,
            2130904100,
            2130904115,
            2130904158,
            2130904214,
            2130904283,
            2130904288,
            2130904289,
            2130904291,
            2130904292,
            2130904293,
            2130904294,
            2130904295,
            2130904378
    };
}
