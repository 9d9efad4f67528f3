/*
 * Thin layer over Android SharedPreferences, where every write goes through edit.
 */
package app.airports;

import android.content.SharedPreferences;
import app.flights.navigation.ChainedLambda;
import kotlin.jvm.functions.Function1;
import wc.d_2;

public final class SharedPreferencesWrapper {

    public final SharedPreferences preferences;

    public SharedPreferencesWrapper(SharedPreferences sharedPreferences) {
        d_2.m(sharedPreferences, "preferences");
        this.preferences = sharedPreferences;
    }

    /**
     * Opens one editor, lets the function stage changes on it, then calls apply. apply updates
     * memory at once and writes to disk asynchronously without reporting failure. If the function
     * throws, apply is never reached and the staged changes are dropped.
     */
    public final void edit(Function1 function1) {
        SharedPreferences.Editor editorEdit = this.preferences.edit();
        d_2.h(editorEdit);
        function1.invoke(editorEdit);
        editorEdit.apply();
    }

    public final String getString(String str, String fallback) {
        // Returns fallback when the key is absent.
        return this.preferences.getString(str, fallback);
    }

    public final void putBoolean(String str, boolean z) {
        edit(new PreferenceChangeLambda(str, z));
    }

    public final void putString(String str, String str2) {
        edit(new ChainedLambda(11, str, str2));
    }
}
