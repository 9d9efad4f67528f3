/*
 * ObservableProperty holding a FragmentLambda that, at construction, adds to the given lifecycle
 * an observer built from clearEvent and this property.
 */
package app.reflect;


import androidx.lifecycle.Lifecycle;
import app.delegate.ObservableProperty;

import com.dravarel.commons.android.properties.lifecycle.LifecycleReferenceClearableProperty$special$$inlined$addEventObserver$1;

import kotlin.jvm.internal.Intrinsics;

import lambdas.FragmentLambda;

public final class LifecycleDisposable extends ObservableProperty<FragmentLambda> {
  public LifecycleDisposable(Lifecycle lifecycle,
                             Lifecycle.Event clearEvent,
                             FragmentLambda initialValue)
  {
    super(initialValue);
    Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
    // A null lifecycle is rejected just above, but only after the parent constructor has already
    // stored initialValue.
    lifecycle.addObserver(new LifecycleReferenceClearableProperty$special$$inlined$addEventObserver$1(clearEvent, this));
  }
}
