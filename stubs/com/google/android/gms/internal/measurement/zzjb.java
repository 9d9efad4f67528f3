// Stand-in for the set type (play-services measurement internals) that holds the event names the
// analytics connector does not pass on.
package com.google.android.gms.internal.measurement;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class zzjb {
    private final Set<String> names;

    public zzjb(String... names) {
        this.names = new HashSet<>(Arrays.asList(names));
    }

    public boolean contains(Object name) {
        return names.contains(name);
    }
}
