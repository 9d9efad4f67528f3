/*
 * An item-list adapter that sends its commands through a single PublishSubject created in the
 * constructor. The same subject is both wrapped in the command handler and exposed as
 * commandSubject, and view holders are made by the factory returned from viewHolderFactory.
 */
package app.settings2;

import app.airports.callbacks.ViewFactoryLambda;
import app.itemlist.ItemListAdapter;

import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

public final class SubjectViewModel extends ItemListAdapter {
    public final SettingsFragmentCallback commandHandler;
    public final PublishSubject commandSubject;

    public SubjectViewModel() {
        // A PublishSubject passes on only the items emitted after a subscription, so subscribers
        // to commandSubject see no earlier commands.
        final PublishSubject subject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "create(...)");
        // commandHandler is assigned before i() runs, while commandSubject is assigned only after
        // that call.
        this.commandHandler = new SettingsFragmentCallback(subject, 0);
        this.i();
        this.commandSubject = subject;
    }

    @Override
    public final kotlin.jvm.functions.Function3 viewHolderFactory() {
        // Each call returns a new factory lambda bound to this adapter.
        return new ViewFactoryLambda(this, 3);
    }
}
