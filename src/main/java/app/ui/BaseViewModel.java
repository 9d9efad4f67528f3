/*
 * Subclasses put their Rx subscriptions in one composite and register callbacks through these
 * methods. onCleared runs the clear actions in the order they were added, clears the composite,
 * then cancels the coroutine scope. Commands pass from dispatch or send through a PublishSubject
 * to the handlers given to runInitializer or submit. states() reads whatever source
 * registerDispatcher stored. The subscribe helpers differ only in whether the caller gives an
 * error handler or the error is logged through Timber.
 */
package app.ui;

import androidx.lifecycle.ViewModel;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import timber.log.Timber;

/**
 * The parent of the screens' view models: their subscriptions, the actions to run when cleared,
 * and the stream of commands that the screen dispatches to the model's handler.
 */
public abstract class BaseViewModel extends ViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The same composite under a second name, so adding to or clearing either one affects both.
     */
    public final CompositeDisposable compositeDisposable = disposables;
    /**
     * A PublishSubject keeps nothing, so commands dispatched before a handler is registered are
     * dropped. Every registered handler gets every later command.
     */
    private final PublishSubject<Object> commands = PublishSubject.create();
    private final List<Function0> clearActions = new ArrayList<>();
    /** The model's coroutines, on the main thread; cancelled when the model is cleared. */
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();
    /**
     * Null until registerDispatcher runs; calling states() before that throws a
     * NullPointerException.
     */
    private Function0 stateSource;

    /** Registers where the screen reads the model's states from. */
    public final void registerDispatcher(Function0 stateSource) {
        this.stateSource = stateSource;
    }

    /** The states of the source that the model registered. */
    public final Observable states() {
        return (Observable) stateSource.invoke();
    }

    /** Hands a command to the handler that the model registered. */
    public void dispatch(Object command) {
        commands.onNext(command);
    }

    public final void send(Object command) {
        dispatch(command);
    }

    /** Subscribes for as long as this view model lives. */
    public final <T> Disposable subscribeObservable(Observable<T> observable, Function1<? super T, ?> onNext, Function1<? super Throwable, ?> onError) {
        Disposable disposable = observable.subscribe(onNext::invoke, onError::invoke);
        disposables.add(disposable);
        return disposable;
    }

    /** Subscribes for as long as this view model lives. */
    public final <T> Disposable subscribeSingle(Single<T> single, Function1<? super T, ?> onSuccess, Function1<? super Throwable, ?> onError) {
        Disposable disposable = single.subscribe(onSuccess::invoke, onError::invoke);
        disposables.add(disposable);
        return disposable;
    }

    /** Registers the handler of the dispatched commands for the model's lifetime. */
    public final void runInitializer(Function1 handler) {
        // If the handler throws, Rx passes the error to the logger here and ends this
        // subscription, so later commands no longer reach that handler.
        disposables.add(commands.subscribe(handler::invoke,
                error -> Timber.e(error, "An error occurred while observing commands")));
    }

    public final void submit(Function1 handler) {
        runInitializer(handler);
    }

    public final void doOnCleared(Function0 action) {
        clearActions.add(action);
    }

    /** Runs the action once the completable completes, for the model's lifetime. */
    public static void bindTo(BaseViewModel viewModel, Completable completable, Function0 action) {
        // Static, so callers pass the model in. If the completable fails, the error is logged and
        // the action does not run.
        viewModel.disposables.add(completable.subscribe(action::invoke,
                error -> Timber.e(error, "An error occurred while observing")));
    }

    /** The commands dispatched to the model, as a stream. */
    public final Observable<Object> eventStream() {
        return commands;
    }

    /** Observes the source for the model's lifetime, logging its error; returns the subscription. */
    public final <T> Disposable observe(Observable<T> source, Function1<? super T, ?> onNext) {
        Disposable disposable = source.subscribe(onNext::invoke,
                error -> Timber.e(error, "An error occurred while observing"));
        disposables.add(disposable);
        return disposable;
    }

    /** Observes the single for the model's lifetime, logging its error; returns the subscription. */
    public final <T> Disposable observeSingle(Single<T> source, Function1<? super T, ?> onSuccess) {
        Disposable disposable = source.subscribe(onSuccess::invoke,
                error -> Timber.e(error, "An error occurred while observing"));
        disposables.add(disposable);
        return disposable;
    }

    /** Starts a subscription now and keeps it for the model's lifetime. */
    public final void addInitializer(Function0<? extends Disposable> initializer) {
        // The initializer runs at once, on the caller's thread, and the subscription it returns is
        // tracked.
        disposables.add(initializer.invoke());
    }

    /** Ends the model's work when its screen is destroyed. */
    public void dispose() {
        onCleared();
    }

    @Override
    public void onCleared() {
        for (Function0 action : clearActions) {
            action.invoke();
        }
        // clear, rather than dispose, keeps the composite open, so subscriptions added after this
        // are still tracked and not disposed at once.
        disposables.clear();
        // Cancelled last, after the clear actions, so those actions run while the scope is still
        // active.
        CoroutineScopeKt.cancel(scope, null);
    }
}
