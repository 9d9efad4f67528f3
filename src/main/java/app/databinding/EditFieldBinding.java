/*
 * Binds a small action button inside a frame. The enabled flag chooses the frame's vertical
 * padding, the button's background and its text color, and the text goes to the button. setEnabled
 * and setText store the value and set bit 0x1 or 0x2. They then report the change under property
 * id 19 or 39 and request a rebind; invalidateAll sets 0x4. executeBindings copies and clears the
 * flags under the lock. It applies the enabled-driven block when mask 0x5 matches and the text
 * when mask 0x6 matches.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.dravarel.discovery.R;


public final class EditFieldBinding extends ActionButtonBindingBase {

    public long mDirtyFlags = -1L;

    public EditFieldBinding(View root) {
        this(root, mapBindings(null, root, 2, null, null));
    }

    private EditFieldBinding(View root, Object[] bindings) {
        super(null, root, (FrameLayout) bindings[0], (Button) bindings[1]);
        this.frame.setTag(null);
        this.button.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setEnabled(boolean Enabled) {
        // Stored before the dirty bit is set, so the rebind that follows reads the new value.
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public final void setText(String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public final boolean m(Object object, int localFieldId, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean enabled = this.enabled;
        float containerPadding = 0.0F;
        String text = this.text;
        Drawable buttonImage = null;
        int buttonTextColor = 0;

        if ((dirtyFlags & 0x5L) != 0) {

                if(enabled) {
                        // Enabled uses margin_very_tiny and disabled uses margin_medium;
                        // getDimension returns pixels as a float, rounded further down.
                        containerPadding = this.frame.getResources().getDimension(R.dimen.margin_very_tiny);
                }
                else {
                        containerPadding = this.frame.getResources().getDimension(R.dimen.margin_medium);
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(enabled) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                    if((dirtyFlags & 0x5L) != 0) {
                        if(enabled) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                }
            }
                // Enabled gives the button_edit background with colorEdit text; disabled gives
                // button_clear with white text.
                buttonImage = AppCompatResources.getDrawable(this.button.getContext(), enabled ? R.drawable.button_edit : R.drawable.button_clear);
                buttonTextColor = getColorFromResource(this.button, enabled ? R.color.colorEdit : R.color.white);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // round to whole pixels, keeping a non-zero size non-zero
                int roundedPadding = (int) (0.5F + containerPadding);
                // Example: 2.3 rounds to 2, and 0.4 rounds to 0 but becomes 1 because it is
                // positive. For -0.7, (int)(-0.2) is 0, which becomes -1; exactly 0.0 stays 0.
                int paddingPixels = roundedPadding != 0 ? roundedPadding : containerPadding == 0.0F ? 0 : containerPadding > 0.0F ? 1 : -1;
                // Bottom is set first and then top, and each call keeps the current values of the
                // other three sides, so left and right padding never change here.
                this.frame.setPadding(this.frame.getPaddingLeft(), this.frame.getPaddingTop(), this.frame.getPaddingRight(), paddingPixels);
                this.frame.setPadding(this.frame.getPaddingLeft(), paddingPixels, this.frame.getPaddingRight(), this.frame.getPaddingBottom());

                this.button.setBackground(buttonImage);
                this.button.setTextColor(buttonTextColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Mask 0x6 covers both a text change (0x2) and a full invalidation (0x4).
            androidx.work.k0_2.j0(this.button, text);
        }
    }
}
