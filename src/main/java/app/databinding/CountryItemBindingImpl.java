/*
 * Renders the unavailable-country row. On rebind it formats countryName into the title, and only
 * on a full rebind it gives that title a tinted country icon. invalidateAll sets bit 2, which
 * drives both steps. Mask 3 also covers bit 1, the only other bit read here.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.work.TextViewBindings;

import adapters.BindingAdapters;

import com.dravarel.discovery.R;

public final class CountryItemBindingImpl extends CountryItemBinding2 {

    public long mDirtyFlags;

    @Override
    public final boolean m(Object obj, int i, int i2) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        String textAll = null;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String str = this.countryName;
        if ((j & 3) != 0) {
            // The name and the airports_all string become the two arguments of the dot_separated
            // format resource. The final wording therefore depends on both resources.
            textAll = this.titleText.getResources().getString(R.string.dot_separated, str, this.titleText.getResources().getString(R.string.airports_all));
        }
        if ((j & 3) != 0) {
            TextViewBindings.setText(this.titleText, textAll);
        }
        // The icon and its tint never depend on countryName, so only bit 2 reapplies them. A
        // change marked by bit 1 alone leaves the drawable as it is.
        if ((j & 2) != 0) {
            TextView textView = this.titleText;
            BindingAdapters.setTintedDrawable(textView, ViewDataBinding.getColorFromResource(textView, R.color.itemUnavailableDrawableColor), AppCompatResources.getDrawable(this.titleText.getContext(), R.drawable.ic_country_item));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public CountryItemBindingImpl(View view) {
        // Uses two slots, the root and the title, with no includes and no id-only views.
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, null));
    }

    private CountryItemBindingImpl(View view, Object[] objArr) {
        super(null, view, (ConstraintLayout) objArr[0], (TextView) objArr[1]);
        // invalidateAll below replaces this -1 with 2, which queues the first full bind.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        constraintLayout.setTag(null);
        TextView textView = (TextView) objArr[1];
        textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
