/*
 * Identifies a fragment by an int alone, so two instances with the same kind are interchangeable.
 */
package descriptors;

import androidx.fragment.app.Fragment;

/**
 * A fragment named by kind; FragmentProvider's switch builds it (9 the map, 10 the flights
 * navigation host, 11 the airport list, 12 and 13 the location chooser).
 */
public class FragmentDescriptorImpl implements FragmentDescriptor {
    public final int kind;

    public FragmentDescriptorImpl(int kind) {
        this.kind = kind;
    }

    /** FragmentProvider reads kind instead; nothing is created here. */
    @Override
    public Fragment create() {
        // This always answers null, so callers must not rely on create.
        return null;
    }
}
