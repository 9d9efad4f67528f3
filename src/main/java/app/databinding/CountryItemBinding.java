/*
 * Renders a country row. The country name is joined with the airports_all label through the
 * dot_separated format, and the selected flag goes to the icon. The name view is also passed, with
 * the ic_country_item drawable, to a helper. invalidateAll sets 0x4, which lies in every mask
 * tested (0x4, 0x5, 0x6), so the first rebind after construction applies all three.
 * executeBindings snapshots and clears the flags under the lock before touching any view.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dravarel.discovery.R;

import adapters.BindingAdapters;

public final class CountryItemBinding extends AbstractCountryItemBinding {

    public long mDirtyFlags = -1L;

    public CountryItemBinding(View root) {
        // Three slots: 0 the container, 1 the name, 2 the icon. All three are cleared of tags
        // below, so no id map is needed.
        this(root, mapBindings(null, root, 3, null, null));
    }

    private CountryItemBinding(View root, Object[] bindings) {
        super(root, (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , null);
        this.iconView.setTag(null);
        this.container.setTag(null);
        this.nameView.setTag(null);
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
        String countryNameAllAirports = null;
        boolean selected = this.mSelected;
        String countryName = this.mCountryName;

        if ((dirtyFlags & 0x6L) != 0) {
                // The country name is the first format argument and the airports_all string the
                // second. By Java formatting rules, a null name is formatted as the text null.
                countryNameAllAirports = nameView.getResources().getString(R.string.dot_separated, countryName, nameView.getResources().getString(R.string.airports_all));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setSelected(this.iconView, selected);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            TextView viewBindingAdapter = this.nameView;
            androidx.work.k0_2.g0(viewBindingAdapter, AppCompatResources.getDrawable(viewBindingAdapter.getContext(), R.drawable.ic_country_item));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.work.k0_2.j0(this.nameView, countryNameAllAirports);
        }
    }
}
