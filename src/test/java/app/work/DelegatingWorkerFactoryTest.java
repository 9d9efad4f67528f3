/*
 * Tests the worker factory that asks a set of registered factories in turn. The first factory to
 * return a worker wins, a class name that no factory knows gives null, and an exception from a
 * factory reaches the caller. The factories sit in a LinkedHashSet, so the order they are asked in
 * is their insertion order.
 */
package app.work;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The factory WorkManager is given (AppComponent): each registered factory is asked in turn. */
@RunWith(RobolectricTestRunner.class)
public class DelegatingWorkerFactoryTest {

    /**
     * Builds a factory that returns its worker for one class name, throws for the name "broken"
     * and returns null for anything else. Returning null is how a WorkerFactory declines to create
     * a worker.
     */
    private static WorkerFactory answering(String name, ListenableWorker worker) {
        return new WorkerFactory() {
            @Override
            public ListenableWorker createWorker(Context context, String workerClassName, WorkerParameters parameters) {
                if (workerClassName.equals(name)) {
                    return worker;
                }
                if (workerClassName.equals("broken")) {
                    throw new IllegalStateException("cannot build");
                }
                return null;
            }
        };
    }

    @Test
    public void theFirstFactoryThatKnowsTheWorkerBuildsItAnUnknownOneGetsNoneAndAFailureIsRethrown() {
        Context context = RuntimeEnvironment.getApplication();
        // Assembled by hand, with a random id, empty input, no tags and executors that run tasks
        // on the calling thread, so nothing here leaves the test thread.
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, new WorkManagerTaskExecutor(Runnable::run),
                WorkerFactory.getDefaultWorkerFactory(), null, null);
        // The worker is never started here; it only serves as the identity the first assertion
        // compares.
        ListenableWorker sync = new ListenableWorker(context, parameters) {
            @Override
            public com.google.common.util.concurrent.ListenableFuture<Result> startWork() {
                return null;
            }
        };
        // Trace: for "sync" the first factory returns null and the second returns the worker. For
        // "unknown" both return null.
        DelegatingWorkerFactory factory = new DelegatingWorkerFactory(new LinkedHashSet<>(Arrays.asList(
                answering("other", null), answering("sync", sync))));

        assertSame(sync, factory.createWorker(context, "sync", parameters));
        assertNull(factory.createWorker(context, "unknown", parameters));
        try {
            // The first factory in the set throws for this name, so the second is never asked.
            factory.createWorker(context, "broken", parameters);
            fail("the factory's failure is rethrown");
        } catch (IllegalStateException expected) {
        }
    }
}
