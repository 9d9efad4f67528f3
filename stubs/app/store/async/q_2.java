// Stand-in for the crash reporter's internal controller (Crashlytics internals, no crash reporting runs
// here): it holds the report directories, the executor and the tasks that DaoCallable's kinds 0-3 reach.
package app.store.async;

import com.google.android.gms.tasks.TaskCompletionSource;

public class q_2 {
    public static final h_2 r = new h_2();

    public final e3.l_2 g = new e3.l_2();
    public final e3.l_2 m = new e3.l_2();
    public final e3.l_2 e = new e3.l_2();
    public final w_2 b = new w_2();
    public final TaskCompletionSource<Void> q = new TaskCompletionSource<>();

    /** Removes the report file of the given session. */
    public static void a(q_2 store, String session) {
        new java.io.File((java.io.File) store.g.b, session).delete();
    }
}
