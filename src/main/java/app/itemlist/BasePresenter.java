package app.itemlist;

import android.view.View;

public abstract class BasePresenter<T extends u2.a_2> extends ItemBinding {
    public final T binding;

    public BasePresenter(T t) {
        // super must be the first statement, so the root view comes from a static helper.
        super(rootOf(t));
        this.binding = t;
    }

    private static View rootOf(u2.a_2 viewBinding) {
        wc.d_2.m(viewBinding, "binding");
        View root = viewBinding.b();
        wc.d_2.k(root, "binding.root");
        return root;
    }
}
