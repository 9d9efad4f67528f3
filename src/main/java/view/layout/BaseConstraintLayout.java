package view.layout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.views.LayoutCallback;

/**
 * Abstract {@code ConstraintLayout} base that also implements {@link LayoutCallback}.
 *
 **/
public abstract class BaseConstraintLayout extends ConstraintLayout implements LayoutCallback {

    /**
     * Assigned once in the static block below and always 0.
     */
    public static final int flags;

    static {
        flags = 0;
    }

    protected BaseConstraintLayout() {
        super(null, null);
    }

}
