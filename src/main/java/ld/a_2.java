package ld;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

/** kotlin.properties.ObservableProperty under its short name; b is its afterChange hook. */
public abstract class a_2 extends ObservableProperty<Object> {

    public a_2(Object initialValue) {
        super(initialValue);
    }

    public abstract void b(Object oldValue, Object newValue, KProperty property);

    @Override
    protected void afterChange(KProperty<?> property, Object oldValue, Object newValue) {
        b(oldValue, newValue, property);
    }
}
