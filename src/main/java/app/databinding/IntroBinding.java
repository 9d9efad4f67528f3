/*
 * Binds the onboarding layout, which has no bound variables. The constructor maps five slots: root
 * 0, view pager 1, skip button 2, next button 3 and indicator 4. It hands the four child views to
 * the superclass. executeBindings only clears the dirty flags, so hasPendingBindings turns false
 * after one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dravarel.discovery.R;
import com.dravarel.discovery.commons.CircleIndicator;

public final class IntroBinding extends OnboardingBinding {
  public static final SparseIntArray viewIds;
  
  public long mDirtyFlags;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    viewIds = sparseIntArray;
    sparseIntArray.put(R.id.view_pager, 1);
    viewIds.put(R.id.intro_btn_skip, 2);
    viewIds.put(R.id.intro_btn_next, 3);
    viewIds.put(R.id.indicator, 4);
  }
  
  public IntroBinding(View paramView) {
    this(paramView, mapBindings(null, paramView, 5, null, viewIds));
  }
  
  private IntroBinding(View paramView, Object[] values) {
    super((Object)null, paramView, (CircleIndicator)values[4], (Button)values[3], (Button)values[2], (ViewPager)values[1]);
    this.mDirtyFlags = -1L;
    ((ConstraintLayout)values[0]).setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Nothing to bind: clearing under the lock is the whole pass.
      this.mDirtyFlags = 0L;
      return;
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
      // A single bit is enough, since any rebind does the same work.
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  @Override
  public final boolean m(Object paramObject, int paramInt1, int paramInt2) {
    return false;
  }
}
