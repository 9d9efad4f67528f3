/*
 * Renders the chip: the title goes to the text view, and the image drawable and its background go
 * to the image view. The layout gets the fallback drawable, or the default airports background
 * when none is set. invalidateAll sets 0x10, which every tested mask contains, so the first rebind
 * applies everything. Later rebinds apply only the groups whose bits were marked. The flags are
 * snapshotted and cleared under the lock before any view is touched.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dravarel.discovery.R;


public final class ImageTextItemBinding extends AbstractImageTextBinding  {

    public long mDirtyFlags = -1L;

    public ImageTextItemBinding(View root) {
        // Three slots: 0 the layout, 1 the text, 2 the image. Each has its tag cleared below.
        this(root, mapBindings(null, root, 3, null, null));
    }

    private ImageTextItemBinding(View root, Object[] bindings) {
        super(root, (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , null
            );
        this.imageView.setTag(null);
        this.layout.setTag(null);
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        String title = this.mTitle;
        Drawable imageDrawable = this.mImageDrawable;
        Drawable imageBackground = this.mImageBackground;
        Drawable fallbackDrawable = this.mFallbackDrawable;
        int fallbackDrawableLayoutBackgroundDrawable = 0;

        if ((dirtyFlags & 0x18L) != 0) {

                // Stored as 1 or 0 rather than a boolean. Example: after invalidateAll (0x10) with
                // no fallback set, this is 0 and the layout receives airports_button_background.
                // With a drawable set, that drawable is used unchanged.
                if(fallbackDrawable != null) {
                        fallbackDrawableLayoutBackgroundDrawable = 1;
                }
                else {
                        fallbackDrawableLayoutBackgroundDrawable = 0;
                }
            if((dirtyFlags & 0x18L) != 0) {
                if(fallbackDrawableLayoutBackgroundDrawable != 0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // without a fallback drawable the layout gets the default airports background
                fallbackDrawable = fallbackDrawableLayoutBackgroundDrawable != 0 ? fallbackDrawable : AppCompatResources.getDrawable(this.layout.getContext(), R.drawable.airports_button_background);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // A null background removes the image view's background.
            this.imageView.setBackground(imageBackground);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.layout.setBackground(fallbackDrawable);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            ImageView imageView = this.imageView;
            wc.d_2.m(imageView, "imageView");
            imageView.setImageDrawable(imageDrawable);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.work.k0_2.j0(this.textView, title);
        }
    }
}
