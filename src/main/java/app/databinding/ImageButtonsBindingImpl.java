/*
 * Copies the title string and the two drawables into their views on rebind, each guarded by its
 * own dirty bit. Masks 9, 10 and 12 each pair the full-rebind bit 8 with bit 1 (title), bit 2
 * (first drawable) or bit 4 (second drawable). invalidateAll therefore redraws all three views,
 * while a single bit redraws just one.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.work.TextViewBindings;

import com.dravarel.discovery.R;

public final class ImageButtonsBindingImpl extends ImageButtonsBinding {

    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String str = this.titleText;
        Drawable drawable = this.firstDrawable;
        Drawable drawable2 = this.secondDrawable;
        long j2 = j & 9;
        long j3 = j & 12;
        // With only bit 4 set, j is 4. Then 4 & 10 and 4 & 9 are both 0 but 4 & 12 is 4, so only
        // the second button changes.
        if ((j & 10) != 0) {
            ImageButton imageButton = this.firstButton;
            // Passing null here removes the button's image.
            imageButton.setImageDrawable(drawable);
        }
        if (j3 != 0) {
            ImageButton imageButton2 = this.secondButton;
            imageButton2.setImageDrawable(drawable2);
        }
        if (j2 != 0) {
            TextViewBindings.setText(this.titleView, str);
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
            // Bit 8 fires all three masks, so every view is rewritten.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean m(Object obj, int i, int i2) {
        return false;
    }

    public ImageButtonsBindingImpl(View view) {
        // Uses four slots: the root at 0, the buttons at 1 and 2 and the title at 3. None of them
        // is an include or an id-only view.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, null));
    }

    private ImageButtonsBindingImpl(View view, Object[] objArr) {
        super(null, view, (ImageButton) objArr[1], (ImageButton) objArr[2], (TextView) objArr[3]);
        this.mDirtyFlags = -1L;
        ImageButton imageButton = (ImageButton) objArr[1];
        imageButton.setTag(null);
        ImageButton imageButton2 = (ImageButton) objArr[2];
        imageButton2.setTag(null);
        TextView textView = (TextView) objArr[3];
        textView.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
