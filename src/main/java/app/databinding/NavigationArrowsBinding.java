/*
 * Binds a counter with back and forward arrows. The label shows count, the back arrow is visible
 * only while count is above minCount, and the forward arrow is visible only while minCount is at
 * most count and count is below maxCount. Hidden arrows use View.INVISIBLE (4), so they keep their
 * space and the layout does not shift.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dravarel.discovery.R;

import adapters.BindingAdapters;

public final class NavigationArrowsBinding extends ToggleSwitcherBinding {
    public long mDirtyFlags;

    public NavigationArrowsBinding(View view) {
        this(view, mapBindings(null, view, 4, null, null));
    }

    private NavigationArrowsBinding(View view, Object[] values) {
        super(null, view, (ConstraintLayout) values[0], (ImageButton) values[1], (ImageButton) values[3], (TextSwitcher) values[2]);
        this.mDirtyFlags = -1L;
        this.root.setTag(null);
        this.backButton.setTag(null);
        this.forwardButton.setTag(null);
        this.labelSwitcher.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int count = this.count;
        int maxCount = this.maxCount;
        int minCount = this.minCount;
        boolean canGoForward = true;
        int forwardVisibility = 0;
        String label = null;
        int backVisibility;
        boolean atLeastMin;
        // The label is rebuilt under bits 1 or 8, the back arrow under bits 1, 4 or 8, and the
        // forward arrow under any of bits 1, 2, 4 or 8.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 9) != 0) {
                label = String.valueOf(count);
            }
            long backFlags = dirtyFlags & 13;
            if (backFlags != 0) {
                boolean aboveMin = count > minCount;
                if (backFlags != 0) {
                    if (aboveMin) {
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }
                // Example: minCount 1 and count 1 gives invisible; count 2 gives visible.
                backVisibility = aboveMin ? 0 : 4;
            } else {
                backVisibility = 0;
            }
            atLeastMin = count >= minCount;
            if ((dirtyFlags & 15) != 0) {
                if (atLeastMin) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
        } else {
            atLeastMin = false;
            backVisibility = 0;
        }
        // Forward needs bit 32 (count at least minCount) and count below maxCount. With min 1 and
        // max 9, count 9 hides it and count 5 shows it.
        if ((dirtyFlags & 32) == 0 || count >= maxCount) {
            canGoForward = false;
        }
        long forwardFlags = dirtyFlags & 15;
        if (forwardFlags != 0) {
            // A count under minCount hides forward even if it is below maxCount.
            if (!atLeastMin) {
                canGoForward = false;
            }
            if (forwardFlags != 0) {
                if (canGoForward) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            if (!canGoForward) {
                forwardVisibility = 4;
            }
        }
        if ((13 & dirtyFlags) != 0) {
            this.backButton.setVisibility(backVisibility);
        }
        if ((dirtyFlags & 15) != 0) {
            this.forwardButton.setVisibility(forwardVisibility);
        }
        if ((dirtyFlags & 9) != 0) {
            // The label is the decimal string of count, for example 3 becomes "3".
            BindingAdapters.setLabelText(this.labelSwitcher, label);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone triggers all three outputs on a full rebind.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean m(Object obj, int localFieldId, int fieldId) {
        return false;
    }
}
