/*
 * Numbers ADULT, TEEN, CHILD and INFANT as cases 1 to 4 by ordinal, once when the class loads.
 */
package app.settings3;

import com.dravarel.discovery.entity.PaxType;

// Ordinal lookup table used by switch statements over PaxType.
public abstract class PaxTypeSwitchMap {
    public static final int[] $SwitchMap$com$ryanair$discovery$entity$PaxType;

    static {
        // Each entry catches its own NoSuchFieldError. A constant that is not listed, or that is
        // absent at runtime, stays 0 and matches no numbered case.
        int[] paxTypeMap = new int[PaxType.values().length];
        try {
            paxTypeMap[PaxType.ADULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            paxTypeMap[PaxType.TEEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            paxTypeMap[PaxType.CHILD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            paxTypeMap[PaxType.INFANT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ryanair$discovery$entity$PaxType = paxTypeMap;
    }
}
