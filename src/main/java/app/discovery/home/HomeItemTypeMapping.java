package app.discovery.home;

import items.HomeItemType;

public abstract class HomeItemTypeMapping {
    // Branch index for each item type, looked up by ordinal.
    public static final int[] SWITCH_MAP;

    static {
        // Sized by the enum's current length; an ordinal left unset keeps the value 0, which
        // matches no branch.
        int[] ordinals = new int[HomeItemType.values().length];
        try {
            // Each lookup is guarded alone, so a constant missing at run time skips only its own
            // entry and the rest still fill in.
            ordinals[HomeItemType.HEADER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[HomeItemType.INFORMATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[HomeItemType.HISTORY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[HomeItemType.EMPTY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[HomeItemType.LOADING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        SWITCH_MAP = ordinals;
    }
}
