/*
 * Android started service that runs every sync interactor's Completable at once on the IO
 * scheduler, and can add the local-device interactors as well. onStartCommand reads the full-sync
 * flag, builds one task per interactor and hands the list to runSyncTasks, which merges them and
 * keeps the Disposable. Each task retries through a per-task handler built from createRetryStream,
 * which limits attempts, can wait for connectivity and delays between tries. If the service is
 * destroyed while that Disposable is still active, onDestroy clears the stored last-sync time and
 * cancels the work. The static access methods pass the service's state and retry stream to callers
 * outside it.
 */
package com.dravarel.discovery.app.service;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import com.dravarel.discovery.dataaccess.database.local.LocalDatabase;
import com.dravarel.discovery.domain.sync.LastSyncProvider;
import app.airportdata.DataType;
import app.airportdata.DestinationCommand;
import datasync.SyncInteractor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.disposables.Disposable;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import org.reactivestreams.Publisher;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Service synchronizing all data provided by the sync interactors.
 *
 * This service is also responsible for retrying operations that failed during the
 * synchronization process. Each task is retried a limited number of times with a delay between attempts.
 */
public final class UpdateService extends ConnectivityAwareService {

    /**
     * Intent extra that carries the full-sync flag from startSync to onStartCommand.
     */
    private static final String KEY_SYNC_LOCAL_DATA = "KEY_SYNC_LOCAL_DATA";

    /**
     * Starts the {@link UpdateService}
     *
     * @param context context of application on which current service will be started
     * @param fullSync sets if the local device data (favourites for example) is synchronized
     *                 in addition to the regular data
     */
    public static final void startSync(final Context context, final boolean fullSync) {
        Intent intent = new Intent(context, UpdateService.class);
        intent.putExtra(KEY_SYNC_LOCAL_DATA, fullSync);
        context.startService(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients can only start the service and cannot bind to it.
        return null;
    }

    public Map<DataType, SyncInteractor<DataType>> syncDataInteractors;

    public Map<DestinationCommand, SyncInteractor<DestinationCommand>> syncLocalDataInteractors;

    public LocalDatabase database;

    public LastSyncProvider lastSyncProvider;

    public final AtomicInteger retryCount = new AtomicInteger(0);

    /**
     * Stays non-null after the first start, so onDestroy decides whether work is still running
     * from isDisposed rather than from a null check.
     */
    public Disposable syncDisposable;

    public boolean syncLocalData;

    public static final AtomicInteger accessRetryCount(UpdateService service) {
        return service.retryCount;
    }

    public static final boolean accessSyncLocalData(UpdateService service) {
        return service.syncLocalData;
    }

    public static final Flowable accessCreateRetryStream(UpdateService service, Object key, Flowable errorsStream, boolean wholeNotifyTask) {
        return service.createRetryStream(key, errorsStream, wholeNotifyTask);
    }

    /**
     * Emits once the network connection becomes available.
     */
    public static final Maybe waitForConnection(UpdateService service) {
        // Only an emission that passes IsConnectedPredicate counts; take(1) ends the wait at the
        // first such emission, and if the stream ends first the Maybe completes empty.
        Maybe<Boolean> connection = service.listenForNetworkChanges().filter(IsConnectedPredicate.INSTANCE).take(1L).singleElement();
        return connection;
    }

    public final LocalDatabase getDatabase() {
        return database;
    }

    public final LastSyncProvider getLastSyncProvider() {
        return lastSyncProvider;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        prepare();
        // The receiver is registered on every start command, before the tasks are built.
        registerReceiver(networkReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        // A null intent, or one without the extra, falls back to syncing only the regular data.
        syncLocalData = intent != null && intent.getBooleanExtra(KEY_SYNC_LOCAL_DATA, false);

        if (syncLocalData) {
            List<Completable> syncTasks = getSyncTasks();
            Collection<SyncInteractor<DestinationCommand>> values = syncLocalDataInteractors.values();
            ArrayList<Completable> localSyncTasks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
            for (SyncInteractor<DestinationCommand> syncInteractor : values) {
                localSyncTasks.add(executeSyncTask(syncInteractor, new LocalDataRetryHandler(this)));
            }
            // The local-data tasks are appended after the regular ones, and all of them run
            // together in a single merge.
            runSyncTasks(CollectionsKt.plus(syncTasks, CollectionsKt.toList(localSyncTasks)));
        } else {
            runSyncTasks(getSyncTasks());
        }

        // START_NOT_STICKY tells the system not to recreate the service if it is killed, so an
        // interrupted sync waits for the next explicit start.
        return START_NOT_STICKY;
    }

    public final void runSyncTasks(List<? extends Completable> syncTasks) {
        // merge subscribes to every task at the same time and finishes only when all of them
        // complete; an error that gets past a task's retry handler ends the whole merge.
        Completable merge = Completable.merge(syncTasks);
        // The work runs on the IO scheduler, and the finish and failure handlers are called on the
        // main thread.
        syncDisposable = merge.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SyncFinishedAction(this), new SyncFailedConsumer(this));
    }

    public final List<Completable> getSyncTasks() {
        Collection<SyncInteractor<DataType>> values = syncDataInteractors.values();
        ArrayList<Completable> syncTasks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
        for (SyncInteractor<DataType> syncInteractor : values) {
            // Every interactor gets its own handler instance, so retry state is never shared
            // between tasks.
            DataRetryHandler retryHandler = new DataRetryHandler(this);
            Completable syncTask = executeSyncTask(syncInteractor, retryHandler);
            syncTasks.add(syncTask);
        }
        return CollectionsKt.toList(syncTasks);
    }

    @Override
    public void onDestroy() {
        Disposable syncDisposable;

        if ((syncDisposable = this.syncDisposable) != null) {
            Disposable sync = syncDisposable;
            // A Disposable that is not yet disposed means the merged sync has not reached its
            // finish or failure handler.
            if (!sync.isDisposed()) {
                Timber.d("Synchronization wasn't finished when service was finished. Resetting sync timer.");
                // Removing KEY_LAST_SYNC means the next start does not treat this interrupted run
                // as a completed sync.
                lastSyncProvider.storage.preferences.edit().remove("KEY_LAST_SYNC").apply();
                sync.dispose();
            }
        }
        super.onDestroy();
    }

    public final <T> Completable executeSyncTask(final SyncInteractor<T> syncInteractor, Function2<? super Flowable<Throwable>, ? super T, ? extends Publisher<?>> retryWhen) {
        // The interactor's type is the key that identifies this task to the start, event and retry
        // callbacks.
        final T key = syncInteractor.getType();
        Completable execute = syncInteractor.execute().doOnSubscribe(new SyncStartedCallback(key));
        // doOnEvent fires once, on either completion or error, so SyncEventCallback sees every
        // attempt end, including the ones that are retried.
        Completable startTask = execute.subscribeOn(Schedulers.io()).doOnEvent(new SyncEventCallback(key));
        KeyedRetryHandler retryHandler = new KeyedRetryHandler<>(retryWhen, key);

        // retries the task whenever the retry handler emits
        Completable syncTask = Completable.fromPublisher(startTask.toFlowable().retryWhen(retryHandler));
        return syncTask;
    }

    /**
     * Provides default retry logic used by every task running in this service.
     * A failed task is retried a limited number of times with a delay between attempts.
     *
     * When requested, it is ensured before each retry that a network connection is established.
     */
    public final <T> Flowable<?> createRetryStream(final T key, Flowable<Throwable> errorsStream, boolean wholeNotifyTask) {
        // The counter is created per call, so each task's retry budget starts at zero and is
        // shared only by that task's retries.
        AtomicInteger retryCount = new AtomicInteger();
        // When either predicate rejects an error, the stream completes, so retryWhen ends the task
        // as completed and the merge is not failed by it.
        Flowable retryResult = errorsStream.takeWhile(RetryableErrorPredicate.INSTANCE)
                .takeWhile(new RetryLimitPredicate(retryCount));
        if (wholeNotifyTask) {
            // Each retry waits for the Maybe from WaitForConnectionFunction; if that Maybe
            // completes empty, no retry is triggered for that error.
            retryResult = retryResult.flatMapMaybe(new WaitForConnectionFunction(this));
        }
        RetryCompletedAction attemptAction = new RetryCompletedAction(this, key);
        // The completion action runs when retrying stops, each retry is reported with its counter
        // before RetryDelayFunction delays the resubscription.
        retryResult = retryResult.doOnComplete(attemptAction)
                .doOnNext(new RetryAttemptConsumer(key, retryCount))
                .flatMap(RetryDelayFunction.INSTANCE);
        return retryResult;
    }

}
