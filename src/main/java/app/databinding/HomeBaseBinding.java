/*
 * Holds the home screen's root container, button and vertical recycler view as final references,
 * set once by the constructor, for a binding with no data fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.k_2;

import com.dravarel.discovery.app.customview.VerticalSafeRecyclerView;

public abstract class HomeBaseBinding extends k_2 {
    public final ConstraintLayout container;
    public final Button button;
    public final VerticalSafeRecyclerView recyclerView;

    public HomeBaseBinding(final Object bindingComponent, final View view, final ConstraintLayout container, final Button button, final VerticalSafeRecyclerView recyclerView) {
        super(bindingComponent, view, 0);
        this.container = container;
        this.button = button;
        this.recyclerView = recyclerView;
    }
}
