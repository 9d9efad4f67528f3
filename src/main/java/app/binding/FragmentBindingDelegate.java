/*
 * Lazily supplies a fragment's data binding as a Kotlin property delegate and caches it in a
 * field. On first access it reuses a binding already attached to the fragment's view. Otherwise it
 * inflates the layout given by the provider, but only while the view lifecycle is still
 * INITIALIZED; any other first access throws. Each new binding gets the fragment's view lifecycle
 * owner as its lifecycle owner. An observer built from the fragment and this delegate is then
 * added to that lifecycle.
 */
package app.binding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.dravarel.commons.android.properties.FragmentBindingProperty$getValue$lambda$1$$inlined$doOnDestroyView$1;

import kotlin.jvm.functions.Function0;

import kotlin.reflect.KProperty;

import runtime.Intrinsics;

public final class FragmentBindingDelegate {
    /**
     * Cached binding; while it is non-null, getValue returns it without touching the fragment at
     * all.
     */
    public ViewDataBinding binding;
    /**
     * Invoked only when a binding has to be inflated; it must return a Number, whose int value is
     * used as the layout resource id.
     */
    public final Function0 layoutIdProvider;

    public FragmentBindingDelegate(Function0 layoutIdProvider) {
        this.layoutIdProvider = layoutIdProvider;
    }

    public final ViewDataBinding getValue(Object obj, KProperty kProperty) {
        ViewDataBinding viewDataBinding;
        Fragment fragment = (Fragment) obj;
        Intrinsics.checkNotNullParameter(fragment, "thisRef");
        Intrinsics.checkNotNullParameter(kProperty, "property");
        ViewDataBinding viewDataBinding2 = this.binding;
        if (viewDataBinding2 == null) {
            View view = fragment.getView();
            if (view != null) {
                viewDataBinding = DataBindingUtil.getBinding(view);
            } else {
                viewDataBinding = null;
            }
            if (viewDataBinding == null) {
                // Inflating is only allowed while the view lifecycle is still INITIALIZED.
                Object initialized;
                try {
                    // getViewLifecycleOwner throws when the fragment has no view. The catch turns
                    // that into a failure value, which the next check reads as false, so the
                    // access ends in the IllegalStateException below.
                    initialized = ((LifecycleRegistry) fragment.getViewLifecycleOwner().getLifecycle()).getCurrentState() == Lifecycle.State.INITIALIZED;
                } catch (Throwable th) {
                    initialized = Intrinsics.createFailure(th);
                }
                if (!(Boolean) (initialized instanceof kotlin.Result.Failure ? Boolean.FALSE : initialized)) {
                    throw new IllegalStateException("Trying to access binding before onCreateView or after onDestroyView!!");
                }
                LayoutInflater layoutInflater = fragment.getLayoutInflater();
                int intValue = ((Number) this.layoutIdProvider.invoke()).intValue();
                // The fragment's container is looked up in the activity by the fragment's id. If
                // it is not a ViewGroup, null is used as the parent. attachToParent is false
                // either way, so the inflated root is not added to the container here.
                View findViewById = fragment.requireActivity().findViewById(fragment.getId());
                ViewGroup viewGroup;
                if (findViewById instanceof ViewGroup) {
                    viewGroup = (ViewGroup) findViewById;
                } else {
                    viewGroup = null;
                }
                viewDataBinding = DataBindingUtil.inflate(layoutInflater, intValue, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(\n               \u2026                   false)");
            }
            // The owner is set before caching so that LiveData expressions in the layout are
            // observed against the view's lifecycle rather than the fragment's.
            viewDataBinding.setLifecycleOwner(fragment.getViewLifecycleOwner());
            this.binding = viewDataBinding;
            fragment.getViewLifecycleOwner().getLifecycle().addObserver(new FragmentBindingProperty$getValue$lambda$1$$inlined$doOnDestroyView$1(fragment, this));
            viewDataBinding2 = viewDataBinding;
        }
        return viewDataBinding2;
    }
}
