/*
 * Keeps one value that every getValue and setValue call shares. setValue stores the new value
 * before it calls afterChange, so a subclass that reads the property there already sees the new
 * value.
 */
package properties;

import kotlin.reflect.KProperty;

/**
 * Property delegate that holds a value and calls afterChange with the old and new value after
 * each write; Kotlin properties delegate to it with "by".
 */
public abstract class ObservableBase {
    private Object value;

    public ObservableBase(Object initialValue) {
        this.value = initialValue;
    }

    @SuppressWarnings("unchecked")
    public final <T> T getValue(Object thisRef, KProperty<?> property) {
        return (T) value;
    }

    public final void setValue(Object thisRef, KProperty<?> property, Object newValue) {
        Object oldValue = value;
        value = newValue;
        // afterChange cannot refuse the write; if it throws, the new value is already stored and
        // the exception reaches the setter's caller.
        afterChange(oldValue, newValue, property);
    }

    public abstract void afterChange(Object oldValue, Object newValue, KProperty property);
}
