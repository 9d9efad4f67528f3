/*
 * Writes the text field into the title TextView. Construction maps one slot, tags the root and
 * calls j(), which sets bit 2 so the next d() copies the text. m() accepts no field changes, so a
 * later change to text is written only after another j().
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.dravarel.discovery.R;

public final class TitleTextBindingImpl extends TitleTextBinding {

    public long dirtyFlags = -1L;

    public TitleTextBindingImpl(View root) {
        super(null, root, (TextView) androidx.databinding.k_2.l(root, 1, null, null)[0]);
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        j();
    }

    @Override
    public final void d() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read outside the lock, so d() writes whatever value the field holds at this point.
        String stateName = this.text;
        if ((dirtyFlags & 3) != 0) {
            androidx.work.k0_2.j0(this.textView, stateName);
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
            this.dirtyFlags = 2;
        }
        o();
    }

    @Override
    public final boolean m(Object obj, int i, int localFieldId) {
        return false;
    }

}
