/*
 * Static wrapper for the class-checked form of Intent.getParcelableExtra.
 */
package compat;

import android.content.Intent;
import android.os.Parcelable;

/**
 * The typed parcelable-extra lookup of API 34 and later.
 */
public final class IntentExtras {

    private IntentExtras() {
    }

    /**
     * Answers null when no extra of that name is present.
     */
    public static <T extends Parcelable> T getParcelableExtra(Intent intent, String name, Class<T> clazz) {
        return intent.getParcelableExtra(name, clazz);
    }
}
