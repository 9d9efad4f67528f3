/*
 * Resolves a sender identifier from Firebase options when built and derives a short instance ID
 * from a public key stored in the app-ID shared preferences. generateInstanceId reads and hashes
 * that key while holding the prefs lock, returning null when no key is stored or it cannot be
 * decoded.
 */
package app.installations;

import android.content.SharedPreferences;
import android.util.Base64;

import java.security.Key;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import com.google.firebase.FirebaseApp;

public final class AppIdStore {
    public static final String[] SUBSCOPES = new String[]{"*", "FCM", "GCM", ""};
    public final SharedPreferences prefs;
    public final String appId;

    public AppIdStore(FirebaseApp firebaseApp) {
        firebaseApp.ensureActive();
        prefs = firebaseApp.context.getSharedPreferences("com.google.android.gms.appid", 0);
        firebaseApp.ensureActive();
        String applicationId = firebaseApp.options.gcmSenderId;
        // Without gcmSenderId, an application ID starting with 1: or 2: is split on colons;
        // 1:123:android:abc gives 4 parts and appId 123, while 3 or 5 parts or an empty second
        // part give null. Other application IDs are kept whole.
        if (applicationId == null) {
            firebaseApp.ensureActive();
            applicationId = firebaseApp.options.applicationId;
            if (applicationId.startsWith("1:") || applicationId.startsWith("2:")) {
                String[] appIdParts = applicationId.split(":");
                if (appIdParts.length != 4) {
                    applicationId = null;
                } else {
                    applicationId = appIdParts[1];
                    if (applicationId.isEmpty()) {
                        applicationId = null;
                    }
                }
            }
        }
        appId = applicationId;
    }

    public final String generateInstanceId() {
        Key key = null;
        synchronized(prefs) {
            String item = prefs.getString("|S||P|", null);
            if (item == null) {
                return null;
            } else {
                try {
                    // The stored string is decoded as URL-safe Base64 and parsed as an X.509 RSA
                    // public key; any failure leaves key null and the method returns null.
                    byte[] publicKeyDer = Base64.decode(item, 8);
                    key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(publicKeyDer));
                } catch (IllegalArgumentException | InvalidKeySpecException | NoSuchAlgorithmException exception) {
                    exception.toString();
                }

                if (key == null) {
                    return null;
                } else {
                    byte[] id = key.getEncoded();
                    String instanceId = null;
                    try {
                        byte[] digest = MessageDigest.getInstance("SHA1").digest(id);
                        // The first SHA-1 byte keeps its low four bits and gets 0111 as its high
                        // four, so 0xAB becomes 0x7B; the first 8 bytes are then encoded URL-safe
                        // with no padding or wrapping, giving 11 characters.
                        digest[0] = (byte) ((digest[0] & 15) + 112 & 255);
                        instanceId = Base64.encodeToString(digest, 0, 8, 11);
                    } catch (NoSuchAlgorithmException ignored) {
                    }
                    return instanceId;
                }
            }
        }
    }
}
