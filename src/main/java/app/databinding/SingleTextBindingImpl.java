/*
 * Maps a single-slot root to its TextView, tags the root with this binding and marks itself dirty.
 * d() only clears the mask, so this class never writes the text. h() reports whether j() has run
 * since the last d().
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.dravarel.discovery.R;

public final class SingleTextBindingImpl extends SingleTextBinding {

    public long dirtyFlags = -1L;

    public SingleTextBindingImpl(View root) {
        // Slot 0 of the one-slot mapping is the TextView itself.
        super(null, root, (TextView) androidx.databinding.k_2.l(root, 1, null, null)[0]);
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        j();
    }

    @Override
    public final void d() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        o();
    }

    @Override
    public final boolean m(Object obj, int i, int localFieldId) {
        return false;
    }

}
