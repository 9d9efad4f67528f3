// Stand-in for Firebase Cloud Messaging: no FCM server is reachable here, so the token is made on
// this device from the installation id and kept in preferences. A new token is handed to the app's
// messaging service (the one declared for com.google.firebase.MESSAGING_EVENT) as FCM does.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.FirebaseInstallations;

import java.security.SecureRandom;
import java.util.List;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private final Context context;

    private FirebaseMessaging(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseMessaging getInstance() {
        Context context = FirebaseApp.getInstance().context;
        if (instance == null || instance.context != context) {
            instance = new FirebaseMessaging(context);
        }
        return instance;
    }

    public synchronized Task<String> getToken() {
        SharedPreferences preferences = context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
        String token = preferences.getString("token", null);
        if (token == null) {
            byte[] bytes = new byte[96];
            new SecureRandom().nextBytes(bytes);
            token = FirebaseInstallations.getInstance().getId().getResult() + ":"
                    + Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            preferences.edit().putString("token", token).apply();
            Intent intent = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setPackage(context.getPackageName());
            List<ResolveInfo> services = context.getPackageManager().queryIntentServices(intent, 0);
            if (!services.isEmpty()) {
                context.startService(intent.setAction(FirebaseMessagingService.ACTION_NEW_TOKEN)
                        .setClassName(context, services.get(0).serviceInfo.name)
                        .putExtra("token", token));
            }
        }
        // The task is already complete, unlike Firebase's, which finishes once the FCM server has
        // issued a token.
        return Tasks.forResult(token);
    }
}
