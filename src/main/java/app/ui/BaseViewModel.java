package app.ui;

import androidx.lifecycle.ViewModel;

import io.reactivex.Completable;
import io.reactivex.Observable;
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
    public final CompositeDisposable compositeDisposable = disposables;
    private final PublishSubject<Object> commands = PublishSubject.create();
    private final List<Function0> clearActions = new ArrayList<>();
    /** The model's coroutines, on the main thread; cancelled when the model is cleared. */
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();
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

    /** Registers the handler of the dispatched commands for the model's lifetime. */
    public final void runInitializer(Function1 handler) {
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
        viewModel.disposables.add(completable.subscribe(action::invoke,
                error -> Timber.e(error, "An error occurred while observing")));
    }

    @Override
    public void onCleared() {
        for (Function0 action : clearActions) {
            action.invoke();
        }
        disposables.clear();
        CoroutineScopeKt.cancel(scope, null);
    }
}
