/*
 * Abstract binding that holds an ImageButton, a RecyclerView list and a ViewNotchSupport view,
 * passing 0 to super. It declares no bound variable and no inflate of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import com.dravarel.discovery.app.customview.ViewNotchSupport;

public abstract class RecyclerBinding extends androidx.databinding.k_2 {

    public final ImageButton button;
    public final RecyclerView list;
    public final ViewNotchSupport notch;

    public RecyclerBinding(Object _bindingComponent, View _root, ImageButton button, RecyclerView list, ViewNotchSupport notch) {
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.list = list;
        this.notch = notch;
    }

}
