/*
 * Holds the views of a loading layout: a frame root, an animation view, a view switcher and a
 * circular progress indicator. getRoot returns the frame. Nothing is bound; the fields only give
 * typed access to the views passed in.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ViewSwitcher;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBinding;

public final class LoadingViewBinding implements ViewBinding {
  public final ViewSwitcher contentSwitcher;
  
  public final LottieAnimationView loadingAnimation;
  
  public final CircularProgressIndicator progressIndicator;
  
  public final FrameLayout root;

  /** The subscription toggle that the flights screen's footer action listens on. */
  public final View footerButton;
  
  public LoadingViewBinding(FrameLayout paramFrameLayout, LottieAnimationView paramLottieAnimationView, ViewSwitcher paramViewSwitcher, CircularProgressIndicator paramCircularProgressIndicator) {
    this.root = paramFrameLayout;
    this.loadingAnimation = paramLottieAnimationView;
    this.contentSwitcher = paramViewSwitcher;
    this.progressIndicator = paramCircularProgressIndicator;
    // footerButton is not a separate view. It is the same ViewSwitcher as contentSwitcher, so a
    // listener set through either field lands on one view.
    this.footerButton = paramViewSwitcher;
  }
  
  @Override
  public final View getRoot() {
    return this.root;
  }
}
