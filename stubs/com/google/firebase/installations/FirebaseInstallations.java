// Stand-in for Firebase Installations: no Firebase server registers installations here, so the
// installation id (FID) is made on this device the way Firebase makes one (22 URL-safe Base64
// characters starting with the bits 0111) and kept in the app's preferences.
package com.google.firebase.installations;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.security.SecureRandom;

public class FirebaseInstallations {
    private static FirebaseInstallations instance;
    private final Context context;
    private final SharedPreferences preferences;

    private FirebaseInstallations(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("com.google.firebase.installations", Context.MODE_PRIVATE);
    }

    public static synchronized FirebaseInstallations getInstance() {
        Context context = FirebaseApp.getInstance().context;
        if (instance == null || instance.context != context) {
            instance = new FirebaseInstallations(context);
        }
        return instance;
    }

    public synchronized Task<String> getId() {
        String fid = preferences.getString("fid", null);
        if (fid == null) {
            byte[] bytes = new byte[16];
            new SecureRandom().nextBytes(bytes);
            bytes[0] = (byte) (0x70 | (bytes[0] & 0x0f));
            fid = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            preferences.edit().putString("fid", fid).apply();
        }
        // The task is already complete, whereas Firebase's getId may finish later, after the
        // installation is registered with its server.
        return Tasks.forResult(fid);
    }
}
