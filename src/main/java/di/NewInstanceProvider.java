package di;

import app.rx.RxSchedulers;

import providers.Supplier;

/**
 * Returns a new RxSchedulers on every call. Nothing is shared between callers.
 */
public final class NewInstanceProvider implements Supplier {
    @Override
    public final Object get() {
        return new RxSchedulers();
    }
}
