package y6;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import androidx.core.content.ContextCompat;

/**
 * Holds whether data collection is on by default, read once at construction.
 */
public final class a_2 {
  public final boolean a;

  /**
   * Reads whether data collection is enabled by default, first from the shared preferences of the
   * given app name and else from the manifest meta-data.
   *
   * @param context The {@link Context} to read from.
   * @param firebaseAppName Suffix of the shared preferences name.
   */
  public a_2(Context context, String firebaseAppName) {
    boolean enabled;
    context = ContextCompat.createDeviceProtectedStorageContext(context);
    String prefsName = "com.google.firebase.common.prefs:" + firebaseAppName;
    SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, 0);
    // contains is checked first because getBoolean alone cannot tell a stored true from a missing
    // key; a stored value overrides the manifest.
    if (sharedPreferences.contains("firebase_data_collection_default_enabled")) {
      enabled = sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
    } else {
      try {
        PackageManager packageManager = context.getPackageManager();
        ApplicationInfo applicationInfo = null;
        BaseBundle metaData = null;
        if (packageManager != null) {
          // Flag 128 is GET_META_DATA; without it metaData is not filled in.
          applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
          if (applicationInfo != null) {
            metaData = applicationInfo.metaData;
          }
        }
        // A missing package manager, application info, bundle or key all fall back to true.
        if (metaData != null && metaData.containsKey("firebase_data_collection_default_enabled")) {
          enabled = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
        } else {
          enabled = true;
        }
      } catch (PackageManager.NameNotFoundException unused) {
        // When we can't find our own package we can't read their metadata.
        // If so, default it to true.
        enabled = true;
      }
    }
    a = enabled;
  }
}
