// Stand-in for the Firebase Remote Config lambda (kind 6) that turns a finished fetch into an
// empty completed Task before activation.
package h6;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class a_2 implements SuccessContinuation<Object, Void> {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Task<Void> then(Object fetched) {
        return Tasks.forResult(null);
    }
}
