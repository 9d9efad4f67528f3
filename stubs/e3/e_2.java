// Stand-in for the crash reporter's follow-up step (Crashlytics internals): no reports are sent here,
// so the step completes at once.
package e3;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

public class e_2 implements SuccessContinuation<Object, Object> {
    public e_2(Object owner, Executor executor, int kind) {
    }

    @Override
    public Task<Object> then(Object result) {
        return Tasks.forResult(null);
    }
}
