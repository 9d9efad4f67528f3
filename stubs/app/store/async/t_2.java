// Stand-in for the crash reporter's settings fetch (Crashlytics internals): no settings server is
// reachable, so the given settings are the answer.
package app.store.async;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class t_2 {
    public static Task a(t_2 owner, g6.y_2 settings) {
        return Tasks.forResult(settings);
    }
}
