/*
 * Dagger factory that returns a new RxSchedulers on every get() call.
 */
package di;

import app.rx.RxSchedulers;

import dagger.internal.Factory;

public final class NewInstanceProvider implements Factory {
    @Override
    public final Object get() {
        return new RxSchedulers();
    }
}
