// Stand-in for Firebase Remote Config's metadata client: the preferences that hold the fetch
// settings and the last fetch time.
package e7;

import android.content.SharedPreferences;

public final class l_2 {
    public final SharedPreferences a;

    public l_2(SharedPreferences preferences) {
        a = preferences;
    }
}
