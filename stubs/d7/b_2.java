// Stand-in for the core of Firebase Remote Config (what FirebaseRemoteConfig is inside the SDK),
// under the name the app's FirebaseInitializer uses: its executor c, its fetch handler g, and the
// activation of fetched configs.
package d7;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Executor;

import e7.ConfigContainer;

public class b_2 {
    public final Executor c = z5.i_2.INSTANCE;
    public final e7.i_2 g;
    protected final Context context;
    protected volatile Map<String, String> defaults = Collections.emptyMap();
    private volatile ConfigContainer activated;

    protected b_2(Context context) {
        this.context = context;
        g = new e7.i_2(new e7.l_2(context.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE)));
    }

    /** Makes the last fetched configs the active ones when they are newer; true if they were. */
    public final synchronized Task<Boolean> activate() {
        ConfigContainer fetched = g.f.current();
        if (fetched == null || (activated != null && activated.fetchTimeMillis >= fetched.fetchTimeMillis)) {
            return Tasks.forResult(false);
        }
        activated = fetched;
        return Tasks.forResult(true);
    }

    protected final String activeValue(String key) {
        ConfigContainer active = activated;
        return active == null ? null : active.configs.get(key);
    }
}
