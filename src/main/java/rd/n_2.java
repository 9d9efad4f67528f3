package rd;

import kotlin.text.StringsKt;

/**
 * Kotlin's string helpers (kotlin.text.StringsKt) under the short name the compiled code calls.
 */
public final class n_2 {

    private n_2() {
    }

    public static boolean z1(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String H1(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    public static CharSequence S1(CharSequence text) {
        return StringsKt.trim(text);
    }
}
