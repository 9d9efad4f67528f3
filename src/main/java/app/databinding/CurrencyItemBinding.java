/*
 * Binds one Currency to a list row. Its code picks the row's icon from
 * CurrencyHelper.currencyIcons and is written to the two text views through the two helper calls.
 * Only bits 1 and 2 are read. invalidateAll sets bit 2, so a full rebind always refreshes the
 * whole row.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dravarel.discovery.R;
import com.dravarel.discovery.entity.Currency;

import java.util.HashMap;

import app.currency.CurrencyHelper;

public final class CurrencyItemBinding extends CurrencyBinding {
  public long mDirtyFlags;
  
  public CurrencyItemBinding(View paramView) {
    this(paramView, mapBindings(null, paramView, 4, null, null));
  }
  
  private CurrencyItemBinding(View paramView, Object[] values) {
    // Slot 0 is the row layout and slot 1 the icon. The two text views come from slots 3 and 2, in
    // that order.
    super((Object)null, paramView, (ConstraintLayout)values[0], (ImageView)values[1], (TextView)values[3], (TextView)values[2]);
    this.mDirtyFlags = -1L;
    this.layout.setTag(null);
    this.icon.setTag(null);
    this.priceText.setTag(null);
    this.codeText.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings() {
    long l;
    synchronized (this) {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    Currency currency = this.currency;
    long l1 = l & 0x3L;
    String str;
    // A null currency leaves str null. The icon then keeps whatever it showed before, but both
    // text calls still run with null.
    if (l1 != 0L && currency != null) {
      str = currency.getCode(); 
    } else {
      str = null;
    } 
    if (l1 != 0L) {
      ImageView imageView = this.icon;
      HashMap flags = CurrencyHelper.currencyIcons;
      if (str != null) {
        Context context = imageView.getContext();
        // The map's values are drawable resource ids, read as Number and unboxed before the
        // drawable is loaded.
        Object flagRes = CurrencyHelper.currencyIcons.get(str);
        // unknown currency codes fall back to the default icon
        imageView.setImageDrawable(AppCompatResources.getDrawable(context,
            ((Number)(flagRes == null ? Integer.valueOf(R.drawable.ic_default) : flagRes)).intValue()));
      } 
      androidx.work.k0_2.j0(this.priceText, str);
      CurrencyHelper.setCurrencyName(this.codeText, str);
    } 
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Sets only bit 2, which executeBindings treats like a change of the currency.
      this.mDirtyFlags = 2L;
    } 
    requestRebind();
  }
  
  @Override
  public final boolean m(Object paramObject, int paramInt1, int paramInt2) {
    // Always returns false, because this binding observes no fields.
    return false;
  }
}
