/*
 * One factory method that answers the fragment to add.
 */
package descriptors;

import androidx.fragment.app.Fragment;

/** Says which fragment FragmentProvider creates when its container holds none under the tag. */
public interface FragmentDescriptor {
    Fragment create();
}
