/*
 * Holds the three navigation arguments of the settings screen and rebuilds them from a Bundle.
 * fromBundle reads model, then isDuringSelectionFlow, then revealAnimationSettings, and fails with
 * an exception as soon as one of them breaks its rule. Equality and hashing cover all three, and
 * only revealAnimationSettings is treated as nullable.
 */
package app.settings2;

import android.os.Bundle;
import android.os.Parcelable;

import com.dravarel.discovery.entity.RevealAnimationSettings;
import com.dravarel.discovery.entity.settings.SettingsModel;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsFragmentArgs implements androidx.navigation.NavArgs {
    public final SettingsModel model;
    public final boolean isDuringSelectionFlow;
    /**
     * It may be null: fromBundle stores a null value without complaint, and hashCode and equals
     * allow for it.
     */
    public final RevealAnimationSettings revealAnimationSettings;

    public SettingsFragmentArgs(
            final SettingsModel model,
            final boolean isDuringSelectionFlow,
            final RevealAnimationSettings revealAnimationSettings
    ) {
        this.model = model;
        this.isDuringSelectionFlow = isDuringSelectionFlow;
        this.revealAnimationSettings = revealAnimationSettings;
    }

    /**
     * All three keys are required, and a missing key throws IllegalArgumentException instead of
     * falling back to a default.
     */
    public static final SettingsFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader first lets the Bundle unparcel the app's own Parcelable types;
        // without it, reading model or revealAnimationSettings could fail with a class-not-found
        // error.
        bundle.setClassLoader(SettingsFragmentArgs.class.getClassLoader());
        SettingsModel model;
        if (bundle.containsKey("model")) {
            // A type that is neither Parcelable nor Serializable cannot be stored in a Bundle, so
            // it is rejected with UnsupportedOperationException before the read.
            if (!Parcelable.class.isAssignableFrom(SettingsModel.class) && !Serializable.class.isAssignableFrom(SettingsModel.class)) {
                throw new UnsupportedOperationException(SettingsModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            model = (SettingsModel) bundle.get("model");
            // A key that is present but holds null is rejected for model, which differs from how
            // revealAnimationSettings is handled.
            if (model == null) {
                throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue");
        }

        boolean isDuringSelectionFlow;
        // The presence check is needed because getBoolean would silently return false for a
        // missing key and hide the omission.
        if (bundle.containsKey("isDuringSelectionFlow")) {
            isDuringSelectionFlow = bundle.getBoolean("isDuringSelectionFlow");
        } else {
            throw new IllegalArgumentException("Required argument \"isDuringSelectionFlow\" is missing and does not have an android:defaultValue");
        }

        RevealAnimationSettings revealAnimationSettings;
        if (bundle.containsKey("revealAnimationSettings")) {
            if (!Parcelable.class.isAssignableFrom(RevealAnimationSettings.class) && !Serializable.class.isAssignableFrom(RevealAnimationSettings.class)) {
                throw new UnsupportedOperationException(RevealAnimationSettings.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            // No null check follows, so a key stored with a null value gives a null
            // revealAnimationSettings.
            revealAnimationSettings = (RevealAnimationSettings) bundle.get("revealAnimationSettings");
        } else {
            throw new IllegalArgumentException("Required argument \"revealAnimationSettings\" is missing and does not have an android:defaultValue");
        }

        // The arguments are built only after all three reads have succeeded.
        return new SettingsFragmentArgs(model, isDuringSelectionFlow, revealAnimationSettings);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SettingsFragmentArgs)) {
                return false;
            } else {
                SettingsFragmentArgs that = (SettingsFragmentArgs) other;
                if (!Intrinsics.areEqual(this.model, that.model)) {
                    return false;
                } else if (this.isDuringSelectionFlow != that.isDuringSelectionFlow) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.revealAnimationSettings, that.revealAnimationSettings);
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int result = this.model.hashCode();
        // With a model hash of h, true and a null revealAnimationSettings, the result is (h*31 +
        // 1)*31 + 0.
        result = (result * 31 + (this.isDuringSelectionFlow ? 1 : 0)) * 31;
        RevealAnimationSettings settings = this.revealAnimationSettings;
        return result + (settings != null ? settings.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SettingsFragmentArgs(model=" + this.model + ", isDuringSelectionFlow=" + this.isDuringSelectionFlow + ", revealAnimationSettings=" + this.revealAnimationSettings + ")";
    }
}
