/*
 * Property that holds a value for a fragment and watches the fragment's view-lifecycle owner. In
 * its constructor it observes the fragment's view-lifecycle-owner LiveData, with the fragment
 * itself as the lifecycle owner. The observer it registers is built around
 * Lifecycle.Event.ON_DESTROY and this property.
 */
package app.fragment;

import androidx.compose.ui.platform.IndexedLambda;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.dravarel.commons.android.properties.fragment.ViewLifecycleReferenceClearableProperty$special$$inlined$addViewLifecycleObserver$1;

import app.flights2.ObserverAdapter;
import app.ui.observers.PropertyChangeHandler;

import lambdas.FragmentLambda;
import app.properties.ValueProperty;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * A read-write property delegate that automatically clears the value when a fragment's view lifecycle is destroyed.
 */
public final class ViewLifecycleBinding extends ValueProperty {

   public final Function1 reference;

   public ViewLifecycleBinding(Fragment fragment, CatchingLambda reference, FragmentLambda initValue) {
      super(initValue);
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      this.reference = reference;
      // The fragment, not its view, owns this observation, so it lasts across view recreations;
      // the observation has to start in the constructor.
      fragment.getViewLifecycleOwnerLiveData().observe(fragment, new ObserverAdapter(1, new IndexedLambda(new PropertyChangeHandler(0, null, new ViewLifecycleReferenceClearableProperty$special$$inlined$addViewLifecycleObserver$1(Lifecycle.Event.ON_DESTROY, this)), 9)));
   }
}
