/*
 * Turns a ViewBinding into an ItemBinding view holder: the binding's root view becomes the
 * holder's item view, and the binding stays public for subclasses.
 */
package app.itemlist;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public abstract class BasePresenter<T extends ViewBinding> extends ItemBinding {
    public final T binding;

    public BasePresenter(T t) {
        super(rootOf(t));
        this.binding = t;
    }

    private static View rootOf(ViewBinding viewBinding) {
        wc.d_2.m(viewBinding, "binding");
        View root = viewBinding.getRoot();
        wc.d_2.k(root, "binding.root");
        return root;
    }
}
