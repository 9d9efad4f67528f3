// Stand-in for the crash reporter's data-collection gate (Crashlytics internals): its task completes
// when sending reports is allowed.
package app.store.async;

import com.google.android.gms.tasks.TaskCompletionSource;

public class w_2 {
    public final TaskCompletionSource<Void> f = new TaskCompletionSource<>();
}
