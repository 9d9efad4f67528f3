/*
 * Holds a root layout, a recycler view and a toolbar typed as EmptyStateBinding, plus a plain
 * enabled flag. Like AbstractSettingsBinding, which also holds a binding-typed member, it passes 1
 * rather than 0 as the third base constructor argument.
 */
package app.databinding;

import androidx.databinding.k_2;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dravarel.commons.android.view.SafeRecyclerView;

public abstract class AbstractRecyclerBinding extends k_2 {
    public boolean enabled;
    public final ConstraintLayout rootLayout;
    public final EmptyStateBinding toolbar;
    public final SafeRecyclerView recyclerView;

    public AbstractRecyclerBinding(final Object bindingComponent,  View root, EmptyStateBinding toolbar, ConstraintLayout rootLayout, SafeRecyclerView recyclerView) {
        super(bindingComponent, root, 1);
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

}
