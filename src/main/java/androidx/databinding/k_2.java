/*
 * Binding base class that forwards each short member onto the matching ViewDataBinding member and
 * the reverse way too. A subclass can therefore override either name, and the other name reaches
 * it. It also keeps the root view and wraps the static view-mapping and colour helpers.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

/**
 * The generated bindings' base under its short name: ViewDataBinding, with the short member names
 * the bindings override and call mapped onto its own members.
 */
public abstract class k_2 extends ViewDataBinding {
    /** The binding's root view. */
    public final View h;

    protected k_2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // The root is also kept in h, so subclasses can read it by the short name.
        this.h = root;
    }

    public static Object[] l(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        // A null component is passed on, so views are mapped without a DataBindingComponent.
        return mapBindings(null, root, numBindings, includes, viewsWithIds);
    }

    public static int g(View view, int colorResourceId) {
        return getColorFromResource(view, colorResourceId);
    }

    // A binding overrides either the short members or the ViewDataBinding ones; each side calls
    // the other, so callers may use either name.

    /** executeBindings */
    public void d() {
        executeBindings();
    }

    /** hasPendingBindings */
    public boolean h() {
        return hasPendingBindings();
    }

    /** invalidateAll */
    public void j() {
        invalidateAll();
    }

    /** onFieldChange */
    public boolean m(Object object, int localFieldId, int fieldId) {
        // By default m reports no change, so a field change triggers no rebind unless a binding
        // overrides m.
        return false;
    }

    @Override
    protected void executeBindings() {
        d();
    }

    @Override
    public boolean hasPendingBindings() {
        return h();
    }

    @Override
    public void invalidateAll() {
        j();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The argument order differs: the object comes first in m and second in onFieldChange.
        return m(object, localFieldId, fieldId);
    }

    /** The bindings here take their variables through their own fields, not by BR id. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returning false tells callers that the variable id was not handled.
        return false;
    }

    /** Runs this binding's pending bindings now; a containing binding calls it on its includes. */
    public void e() {
        executeBindingsOn(this);
    }

    public void f() {
        executePendingBindings();
    }

    public void o() {
        // requestRebind schedules the binding for a later frame instead of running it now.
        requestRebind();
    }

    /** Public here: the view holders and delegates ask a binding to rebind after setting its fields. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    public void c(int fieldId) {
        // Notifies listeners of the given field id.
        notifyPropertyChanged(fieldId);
    }

    /** Bindings with includes override this to hand the owner on to them. */
    public void p(LifecycleOwner lifecycleOwner) {
        // This calls the ViewDataBinding version directly, because setLifecycleOwner here would
        // loop back into p.
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        p(lifecycleOwner);
    }
}
