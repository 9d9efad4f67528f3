/*
 * Component factories that look up an Executor registered under one qualifier annotation and wrap
 * it in an ExecutorScheduler. Four shared instances cover the background, IO, compute and main
 * executors, each built with its own variant number. create always routes to createScheduler,
 * which picks the qualifier from that number.
 */
package app.dispatch;

import androidx.appcompat.widget.ComponentContainer;

import coroutines.ExecutorScheduler;

import runtime.Intrinsics;

import qualifiers.BackgroundQualifier;
import qualifiers.ComputeQualifier;
import qualifiers.IoQualifier;
import qualifiers.MainQualifier;

import components.ComponentFactory;
import components.Qualified;

import java.util.concurrent.Executor;

public final class ExecutorProvider implements ComponentFactory {
    /**
     * Variant numbers are 0 background, 1 IO, 2 compute and 3 main. COMPUTE and IO are declared
     * out of numeric order, but their values match the cases in createScheduler.
     */
    public static final ExecutorProvider BACKGROUND = new ExecutorProvider(0);
    public static final ExecutorProvider COMPUTE = new ExecutorProvider(2);
    public static final ExecutorProvider IO = new ExecutorProvider(1);
    public static final ExecutorProvider MAIN = new ExecutorProvider(3);
    // Selects which qualified executor this provider wraps.
    public final int variant;

    public ExecutorProvider(int i) {
        this.variant = i;
    }

    /**
     * Each call asks the container for the executor qualified by the variant's annotation and
     * returns a new scheduler around it. Variant 3 and any unknown number fall through to the main
     * executor. A null result from the container fails the not-null check.
     */
    public final ExecutorScheduler createScheduler(ComponentContainer componentContainer) {
        switch (this.variant) {
            case 0:
                Object obj = componentContainer.get(new Qualified(BackgroundQualifier.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(obj, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                Executor executor = (Executor) obj;
                return new ExecutorScheduler(executor);
            case 1:
                Object obj2 = componentContainer.get(new Qualified(IoQualifier.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(obj2, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                Executor executor2 = (Executor) obj2;
                return new ExecutorScheduler(executor2);
            case 2:
                Object obj3 = componentContainer.get(new Qualified(ComputeQualifier.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(obj3, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                Executor executor3 = (Executor) obj3;
                return new ExecutorScheduler(executor3);
            default:
                Object obj4 = componentContainer.get(new Qualified(MainQualifier.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(obj4, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                Executor executor4 = (Executor) obj4;
                return new ExecutorScheduler(executor4);
        }
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        switch (this.variant) {
            case 0:
                return createScheduler(componentContainer);
            case 1:
                return createScheduler(componentContainer);
            case 2:
                return createScheduler(componentContainer);
            default:
                return createScheduler(componentContainer);
        }
    }
}
