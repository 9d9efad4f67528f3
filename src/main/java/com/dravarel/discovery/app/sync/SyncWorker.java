/*
 * WorkManager worker that runs data synchronization as Rx Completables and maps the outcome to a
 * work Result. createWork reads the input data. It runs one task per interactor in
 * syncDataInteractors, and adds one task per interactor in syncLocalDataInteractors when
 * KEY_SYNC_LOCAL_DATA is true. prepareRequest wraps each task with logging, the single scheduler
 * and a retryWhen handler built from a retry function tied to this worker. All tasks are merged:
 * success yields an empty Success, and an error yields Retry for periodic requests and Failure for
 * one-time ones.
 */
package com.dravarel.discovery.app.sync;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.work.Data;
import androidx.work.ListenableWorker.Result;
import androidx.work.RxWorker;
import androidx.work.WorkerParameters;

import lambdas.FragmentLambda;

import app.airportdata.DataType;
import app.airportdata.DestinationCommand;
import datasync.SyncInteractor;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.scheduling.AppScheduleFunction;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import app.flights.navigation.ChainedLambda;

import logging.Logger;

import runtime.Intrinsics;

import app.nav.flights.RxConsumer;

import rxfunctions.FunctionAdapter;
import predicates.PredicateAdapter;

import org.reactivestreams.Publisher;

import app.sync.DestinationRetryRequestFunction;
import app.sync.RetryRequestFunction;
import app.sync.SyncAction;
import app.sync.SyncCallable;
import app.sync.SyncErrorCallback;
import app.sync.SyncLogCallback;
import synctasks.SyncWorkerCompanion;

@Keep
public final class SyncWorker extends RxWorker {
    private static final long BACKOFF_DELAY = 30;
    public static final SyncWorkerCompanion Companion = new SyncWorkerCompanion();
    private static final String KEY_REQUEST_PERIODIC = "KEY_REQUEST_PERIODIC";
    private static final String KEY_SYNC_LOCAL_DATA = "KEY_SYNC_LOCAL_DATA";
    private static final int MAX_RETRIES = 3;
    private static final long REPEAT_INTERVAL_HOURS = 24;
    private static final long RETRY_DELAY_MS = 30;
    public static final String WORK_UNIQUE_NAME = "sync";
    /**
     * Only the map values are used: each interactor becomes one sync task, and an empty map adds
     * no tasks.
     */
    private final Map<DataType, SyncInteractor> syncDataInteractors;
    private final Map<DestinationCommand, SyncInteractor> syncLocalDataInteractors;

    public SyncWorker(Context context, WorkerParameters workerParams, Map<DataType, ? extends SyncInteractor> syncDataInteractors, Map<DestinationCommand, ? extends SyncInteractor> syncLocalDataInteractors) {
        super(context, workerParams);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workerParams, "workerParams");
        Intrinsics.checkNotNullParameter(syncDataInteractors, "syncDataInteractors");
        Intrinsics.checkNotNullParameter(syncLocalDataInteractors, "syncLocalDataInteractors");
        this.syncDataInteractors = (Map<DataType, SyncInteractor>) syncDataInteractors;
        this.syncLocalDataInteractors = (Map<DestinationCommand, SyncInteractor>) syncLocalDataInteractors;
    }

    /**
     * A missing key or a non-Boolean value counts as a one-time request.
     */
    private final boolean isPeriodic(Data data) {
        Object obj = data.getKeyValueMap().get(KEY_REQUEST_PERIODIC);
        if (obj instanceof Boolean) {
            return ((Boolean) obj).booleanValue();
        }
        return false;
    }

    // Logs the lifecycle of a single sync request and hands its failures to the given retry function.
    private final <T> Completable prepareRequest(SyncInteractor syncInteractor, Function2 function2) {
        // The interactor's type is the key passed to the log, completion, error and retry
        // callbacks, so each message and retry decision names its own interactor.
        Object key = syncInteractor.getType();
        // subscribeOn puts each task's subscription on Rx's shared single thread, the same
        // scheduler runTasks uses for the merge.
        return syncInteractor.execute().doOnSubscribe(new RxConsumer(6, new SyncLogCallback(key))).subscribeOn(Schedulers.single()).doOnComplete(new SyncAction(key, 0)).doOnError(new RxConsumer(7, new SyncErrorCallback(key))).retryWhen(new FunctionAdapter(8, new ChainedLambda(6, function2, key)));
    }

    /**
     * This and the other static helpers taking a Function1 just forward their argument to it, so
     * Kotlin functions can serve as Rx callbacks.
     */
    public static final void accept$lambda$5(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    public static final void logUpdateSuccess(Object obj) {
        Logger.appLogger.debug(obj + " updated successfully");
    }

    public static final void accept$lambda$7$lambda$5(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final Publisher prepareRequest$lambda$5(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        return (Publisher) function1.invoke(obj);
    }

    /**
     * Local sync runs only when the flag is present and true; an absent or non-Boolean value means
     * only the remote tasks run.
     */
    private final boolean getShouldSyncLocalData(Data data) {
        Object obj = data.getKeyValueMap().get(KEY_SYNC_LOCAL_DATA);
        if (obj instanceof Boolean) {
            return ((Boolean) obj).booleanValue();
        }
        return false;
    }

    private final List<Completable> getSyncTasks() {
        Iterable<SyncInteractor> values = this.syncDataInteractors.values();
        // The size is only a capacity hint: the collection's size when known, otherwise 10.
        Collection<Completable> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
        for (SyncInteractor interactor : values) {
            arrayList.add(prepareRequest(interactor, new RetryRequestFunction(this)));
        }
        return CollectionsKt.toList(arrayList);
    }

    private final List<Completable> getSyncLocalTasks() {
        Iterable<SyncInteractor> values = this.syncLocalDataInteractors.values();
        Collection<Completable> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
        for (SyncInteractor interactor : values) {
            // Local tasks differ from remote ones only in using DestinationRetryRequestFunction
            // instead of RetryRequestFunction.
            arrayList.add(prepareRequest(interactor, new DestinationRetryRequestFunction(this)));
        }
        return CollectionsKt.toList(arrayList);
    }

    // Counts the attempts; once takeWhile stops, completion terminates the retries with an error.
    public final <T> Flowable<?> retryRequest(T obj, Flowable<?> flowable) {
        // A new counter is created for each call, so each retry stream counts its own attempts
        // from zero.
        AtomicInteger atomicInteger = new AtomicInteger();
        // retryWhen completes the task as if it had succeeded when the handler stream completes,
        // which is why the completion handler has to turn the end of takeWhile into a failure.
        return flowable.takeWhile(new PredicateAdapter(7, new androidx.compose.ui.platform.f_2(atomicInteger, 15))).doOnComplete(new SyncAction(obj, 1)).doOnNext(new RxConsumer(8, new ChainedLambda(7, obj, atomicInteger))).flatMap(new FunctionAdapter(9, new FragmentLambda(17)));
    }

    private static final boolean retryRequest$lambda$6(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        return ((Boolean) function1.invoke(obj)).booleanValue();
    }

    /**
     * Logs a warning and then throws, so a caller inside an Rx callback turns the retry limit into
     * a stream error.
     */
    public static final void failOnMaxRetries(Object obj) {
        Logger.appLogger.warn("Max number of retries reached for " + obj + ". Terminating.");
        throw new IllegalArgumentException("Max number of retries reached for " + obj + ". Terminating.");
    }

    public static final void accept$lambda$7$lambda$6(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final Publisher retryRequest$lambda$9(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        return (Publisher) function1.invoke(obj);
    }

    private final Single<Result> runTasks(List<? extends Completable> list) {
        // merge subscribes to every task and ends with the first error, disposing the others;
        // onErrorReturn turns that error into a Result value, so the Single reports failure as a
        // Result rather than as an error.
        Single<Result> onErrorReturn = Completable.merge(list).subscribeOn(Schedulers.single()).toSingle(new SyncCallable()).onErrorReturn(new AppScheduleFunction(this, 1));
        Intrinsics.checkNotNullExpressionValue(onErrorReturn, "onErrorReturn(...)");
        return onErrorReturn;
    }

    public static final Result successResult() {
        // Data.EMPTY gives a success with no output data.
        Result.Success success = new Result.Success(Data.EMPTY);
        Logger.appLogger.debug("Synchronization finished successfully.");
        return success;
    }

    public static final Result onWorkError(SyncWorker syncWorker, Throwable th) {
        Intrinsics.checkNotNullParameter(syncWorker, "this$0");
        Intrinsics.checkNotNullParameter(th, "it");
        Logger.appLogger.error(th, "Error during sync task merge");
        Data inputData = syncWorker.getInputData();
        Intrinsics.checkNotNullExpressionValue(inputData, "getInputData(...)");
        // Example: a failed periodic request returns Retry, so WorkManager reruns it with backoff;
        // a failed request with KEY_REQUEST_PERIODIC absent or false ends as Failure.
        if (syncWorker.isPeriodic(inputData)) {
            Logger.appLogger.debug("Synchronization failed for periodic work request. Retrying.");
            return new Result.Retry();
        }
        Logger.appLogger.debug("Synchronization failed for one-time work request.");
        return new Result.Failure();
    }

    @Override
    public Single<Result> createWork() {
        Data inputData = getInputData();
        Intrinsics.checkNotNullExpressionValue(inputData, "getInputData(...)");
        boolean shouldSyncLocalData = getShouldSyncLocalData(inputData);
        Logger.appLogger.debug("Starting SyncWorker, local sync: " + shouldSyncLocalData);
        // Example: with KEY_SYNC_LOCAL_DATA true, 3 remote and 2 local interactors give 5 merged
        // tasks; without the flag only the 3 remote tasks run.
        if (shouldSyncLocalData) {
            return runTasks(CollectionsKt.plus(getSyncTasks(), getSyncLocalTasks()));
        }
        return runTasks(getSyncTasks());
    }
}
