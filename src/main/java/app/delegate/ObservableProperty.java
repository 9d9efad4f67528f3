/*
 * Holds one value behind a lock, and each write first hands the value being replaced to the
 * callback before storing the new one. Because the value starts as null, the first write never
 * fires the callback.
 */
package app.delegate;

import checks.NullChecks;

import delegation.WritableDelegate;

import kotlin.jvm.functions.Function1;

import kotlin.reflect.KProperty;

public class ObservableProperty implements WritableDelegate {
	public final Function1 callback;
	public Object value;
	public final Object lock;

	public ObservableProperty(Function1 callback) {
		this.callback = callback;
		this.value = null;
		this.lock = new Object();
	}

	@Override
	public final void setValue(Object obj, KProperty property) {
		NullChecks.checkNotNullParameter(property, "property");
		synchronized (lock) {
			Object obj2 = this.value;
			if (obj2 != null) {
				// The callback runs while the lock is held, so concurrent reads and writes wait
				// until it returns.
				this.callback.invoke(obj2);
			}
			this.value = obj;
		}
	}

	public final Object getValue(Object obj, KProperty property) {
		NullChecks.checkNotNullParameter(property, "property");
		Object obj2;
		synchronized (lock) {
			obj2 = this.value;
		}
		return obj2;
	}
}
