/*
 * The private constructor means callers only use the inherited static helpers.
 */
package app.resources;

import androidx.core.content.ContextCompat;

/** AndroidX's ContextCompat (getColor, getDrawable) under the name the callers use. */
public final class ResourceLoader extends ContextCompat {
    private ResourceLoader() {
    }
}
