/*
 * Binds one filter chip. First it turns the ChipItem's option into chip data: separate icon and
 * background resources for the map, anywhere and nearby options, or a decoded bitmap for a
 * clear-filter option. Then it resolves the chip data's label to a string, picks the chip
 * background from the highlight flag, and sets the icon drawables according to which kind of chip
 * data was built. Clicks go through ItemClickListener kind 2, which emits the adapter position.
 */
package app.airports.callbacks;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import kotlin.NoWhenBranchMatchedException;

import animation.AnimationUtils2;

import app.databinding.AbstractImageTextBinding;
import app.databinding.ImageTextItemBinding;
import app.itemlist.BaseItem;
import app.itemlist.BasePresenter;
import app.store.async.LocationResult2;
import app.ui.text.EmptyResource;
import app.ui.text.PluralResource;
import app.ui.text.StaticString;
import app.ui.text.StringResource;
import app.ui.text.TextResourceBase;

import collections.CollectionJoiner;

import com.dravarel.discovery.R;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import listitems.ChipItem;
import listitems.ClearFilterOption;
import listitems.FilterOptionType;
import listitems.MarginFilterOption;

import routeselection.AnimationDefaults;

public final class ChipViewHolder extends BasePresenter {
    /**
     * The item from the most recent bind call; it stays null until the first bind.
     */
    public ChipItem item;

    public ChipViewHolder(AbstractImageTextBinding component, PublishSubject onItemSelected) {
        super(component);

        View itemView = this.itemView;
        itemView.setOnClickListener(new ItemClickListener(this, onItemSelected, this, 2));
    }

    @Override
    public final void bind(BaseItem item) {
        ChipItem chipItem = (ChipItem) item;
        this.item = chipItem;

        // The order of the checks matters. The margin option is matched by type, the anywhere and
        // nearby options by equality with the FilterOptionType constants, and the clear option by
        // type. Any other option throws NoWhenBranchMatchedException before the view is touched.
        LocationResult2 option = chipItem.option;
        AnimationUtils2 chipData;
        if (option instanceof MarginFilterOption) {
            // An empty argument array builds a string resource with no format arguments.
            Object[] args = new Object[0];
            StringResource label = new StringResource(R.string.airports_choose_on_map, args);
            chipData = new ChipDataIconSeparated(
                label,
                R.drawable.ic_set_on_map,
                R.drawable.gradient_chip_select_on_map
            );
        } else if (Objects.equals(option, FilterOptionType.ANYWHERE)) {
            Object[] args = new Object[0];
            StringResource label = new StringResource(R.string.airports_anywhere, args);
            chipData = new ChipDataIconSeparated(
                label,
                R.drawable.ic_anywhere,
                R.drawable.gradient_chip_anywhere
            );
        } else if (Objects.equals(option, FilterOptionType.NEARBY)) {
            Object[] args = new Object[0];
            StringResource label = new StringResource(R.string.airports_nearby, args);
            chipData = new ChipDataIconSeparated(
                label,
                R.drawable.ic_nearby,
                R.drawable.gradient_chip_nearby
            );
        } else if (option instanceof ClearFilterOption) {
            // The label is the region name, wrapped as a StaticString with an empty parameter
            // list. The icon is decoded from the option's visual data.
            ClearFilterOption clearOption = (ClearFilterOption) chipItem.option;
            String name = clearOption.visual.regionName;
            List parameters = CollectionJoiner.toList(
                new ArrayList(0)
            );
            StaticString label = new StaticString(name, parameters);
            Bitmap icon = AnimationUtils2.decodeBitmap(clearOption.visual.icon.getData());

            // A failed decode aborts the bind with IllegalStateException instead of leaving a chip
            // without an icon.
            if (icon == null) {
                throw new IllegalStateException("Error while decoding base64 image string - this should never happen");
            }

            // Only this branch can set a highlight; the other three options always produce an
            // unhighlighted chip.
            boolean highlighted = clearOption.visual.isHighlighted;
            chipData = new ChipDataIconConnected(
                label, highlighted, icon
            );
        } else {
            throw new NoWhenBranchMatchedException();
        }

        AbstractImageTextBinding imageText = (AbstractImageTextBinding) this.binding;
        TextResourceBase labelText = chipData.getLabel();
        String text;

        // Only stringRes is passed to getString. PluralResource uses pluralRes with quantity, for
        // example quantity 3 selects the "other" form in English. EmptyResource.EMPTY becomes "",
        // and any other label type throws.
        if (labelText instanceof StringResource) {
            int stringRes = ((StringResource) labelText).stringRes;
            text = getContext().getString(stringRes);
        } else if (labelText instanceof StaticString) {
            text = ((StaticString) labelText).value;
        } else if (labelText instanceof PluralResource) {
            Resources loc = getContext().getResources();
            PluralResource plural = (PluralResource) labelText;
            text = loc.getQuantityString(plural.pluralRes, plural.quantity);
        } else if (Objects.equals(labelText, EmptyResource.EMPTY)) {
            text = "";
        } else {
            throw new NoWhenBranchMatchedException();
        }

        // The title, background, image background and image fields live on the concrete class.
        // Each one has its own mask bit (1, 8, 4 and 2), so all four can be pending at once.
        ImageTextItemBinding imageBinding = (ImageTextItemBinding) imageText;
        imageBinding.mTitle = text;
        synchronized (imageBinding) {
            imageBinding.mDirtyFlags |= 1L;
        }
        imageBinding.c(22);
        imageBinding.o();

        Context context = getContext();
        boolean highlighted = chipData.isHighlighted();
        int chipBg;
        if (highlighted) {
            chipBg = R.drawable.airports_button_background_highlighted;
        } else {
            if (highlighted) {
                throw new NoWhenBranchMatchedException();
            }
            chipBg = R.drawable.airports_button_background;
        }
        // The chosen background goes into mFallbackDrawable.
        imageBinding.mFallbackDrawable = AnimationDefaults.getDrawable(context, chipBg);
        synchronized (imageBinding) {
            imageBinding.mDirtyFlags |= 8L;
        }
        imageBinding.c(2);
        imageBinding.o();

        // The image background is set to null on purpose. A reused holder that last showed a
        // separated chip would otherwise keep that chip's gradient behind the bitmap.
        if (chipData instanceof ChipDataIconConnected) {
            imageBinding.mImageBackground = null;
            synchronized (imageBinding) {
                imageBinding.mDirtyFlags = 4L | imageBinding.mDirtyFlags;
            }
            imageBinding.c(16);
            imageBinding.o();
            Bitmap bitmap = ((ChipDataIconConnected) chipData).icon;
            BitmapDrawable bitmapDrawable = new BitmapDrawable(null, bitmap);
            ImageTextItemBinding iconBinding = (ImageTextItemBinding) imageText;
            iconBinding.mImageDrawable = bitmapDrawable;
            synchronized (iconBinding) {
                iconBinding.mDirtyFlags |= 2L;
            }
            iconBinding.c(15);
            iconBinding.o();
        } else if (chipData instanceof ChipDataIconSeparated) {
            Context backgroundContext = getContext();
            ChipDataIconSeparated separated = (ChipDataIconSeparated) chipData;
            imageBinding.mImageBackground = AnimationDefaults.getDrawable(backgroundContext, separated.iconBackgroundRes);
            synchronized (imageBinding) {
                imageBinding.mDirtyFlags = 4L | imageBinding.mDirtyFlags;
            }
            imageBinding.c(16);
            imageBinding.o();
            Drawable iconDrawable = AnimationDefaults.getDrawable(getContext(), separated.iconRes);
            ImageTextItemBinding iconBinding = (ImageTextItemBinding) imageText;
            iconBinding.mImageDrawable = iconDrawable;
            synchronized (iconBinding) {
                iconBinding.mDirtyFlags = 2L | iconBinding.mDirtyFlags;
            }
            iconBinding.c(15);
            iconBinding.o();
        }

        // Runs once, after all four fields have been set.
        imageText.f();
    }
}
