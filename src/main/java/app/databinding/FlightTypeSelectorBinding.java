/*
 * Binds the two-button flight type selector. On a full rebind the first button gets the one-way
 * icon, pressed icon and title, and the second gets the return-flight ones. The title text view is
 * written from the text field on a full rebind or when bit 1 is set. Flags are copied and cleared
 * under the object lock before any view is touched.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dravarel.discovery.R;
import com.dravarel.discovery.commons.FlightTypeButton;


public final class FlightTypeSelectorBinding extends FlightTypeBinding {
  public long mDirtyFlags;
  
  public FlightTypeSelectorBinding(View paramView) {
    this(paramView, mapBindings(null, paramView, 4, null, null));
  }
  
  private FlightTypeSelectorBinding(View paramView, Object[] values) {
    // Slot 3 becomes firstButton and slot 2 secondButton. Slot 0 is the container and slot 1 the
    // title.
    super((Object)null, paramView, (FlightTypeButton)values[3], (FlightTypeButton)values[2], (ConstraintLayout)values[0], (TextView)values[1]);
    this.mDirtyFlags = -1L;
    this.firstButton.setTag(null);
    this.secondButton.setTag(null);
    this.container.setTag(null);
    this.titleView.setTag(null);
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
    String str = this.text;
    // Bits 1 and 4: the title is rewritten when its text changes and on every full rebind.
    long textChanged = l & 0x5L;
    // button icons and titles are only set on the first binding pass
    if ((l & 0x4L) != 0L) {
      // Each button needs three calls, for normal icon, pressed icon and title; each drawable is
      // loaded from that button's own context.
      FlightTypeButton oneWayButton = this.firstButton;
      Drawable oneWayIcon = AppCompatResources.getDrawable(oneWayButton.getContext(), R.drawable.ic_plane_one_way);
      oneWayButton.setIcon(oneWayIcon);
      FlightTypeButton oneWayPressedButton = this.firstButton;
      Drawable oneWayPressedIcon = AppCompatResources.getDrawable(oneWayPressedButton.getContext(), R.drawable.ic_plane_one_way_pressed);
      oneWayPressedButton.setIconPressed(oneWayPressedIcon);
      FlightTypeButton oneWayTitleButton = this.firstButton;
      String oneWayTitle = oneWayTitleButton.getResources().getString(R.string.one_way);
      oneWayTitleButton.setTitle(oneWayTitle);
      // Same sequence for the second button, using the return-flight drawables and string.
      FlightTypeButton returnButton = this.secondButton;
      Drawable returnIcon = AppCompatResources.getDrawable(returnButton.getContext(), R.drawable.ic_plane_return);
      returnButton.setIcon(returnIcon);
      FlightTypeButton returnPressedButton = this.secondButton;
      Drawable returnPressedIcon = AppCompatResources.getDrawable(returnPressedButton.getContext(), R.drawable.ic_plane_return_pressed);
      returnPressedButton.setIconPressed(returnPressedIcon);
      FlightTypeButton returnTitleButton = this.secondButton;
      String returnTitle = returnTitleButton.getResources().getString(R.string.return_flight);
      returnTitleButton.setTitle(returnTitle);
    } 
    // str may be null when no text has been set.
    if (textChanged != 0L)
      androidx.work.k0_2.j0(this.titleView, str); 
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
      // Only bit 4, so a full rebind sets both the button resources and the title.
      this.mDirtyFlags = 4L;
    } 
    requestRebind();
  }
  
  @Override
  public final boolean m(Object paramObject, int paramInt1, int paramInt2) {
    return false;
  }
}
