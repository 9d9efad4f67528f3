/*
 * A function object that reads one integer resource through the context's resources each time it
 * is invoked.
 */
package integerresources;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/** Reads an integer resource, such as an animation time, when it is first asked for. */
public final class IntegerResourceProvider implements Function0<Integer> {
    public final Context context;
    public final int resId;
    public final int kind;

    public IntegerResourceProvider(Context context, int resId, int kind) {
        this.context = context;
        this.resId = resId;
        this.kind = kind;
    }

    @Override
    public Integer invoke() {
        // Nothing is cached, so every call reads the resource again; an unknown id throws
        // Resources.NotFoundException.
        return context.getResources().getInteger(resId);
    }
}
