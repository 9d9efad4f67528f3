/*
 * WorkManager factory that builds SyncWorker instances from two lazily injected interactor maps.
 * createWorker handles only SyncWorker's class name and returns null for any other, so a
 * delegating factory can go on to its next factory.
 */
package app.sync;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import com.dravarel.discovery.app.sync.SyncWorker;

import java.util.Map;

import wc.d_2;

public final class SyncWorkerFactory extends WorkerFactory {

    /**
     * A dagger.Lazy value is resolved on its first get(), so neither map is built until a
     * SyncWorker is actually requested.
     */
    public final dagger.Lazy syncDataInteractors;
    public final dagger.Lazy syncLocalDataInteractors;

    public SyncWorkerFactory(dagger.Lazy syncDataInteractors, dagger.Lazy syncLocalDataInteractors) {
        d_2.m(syncDataInteractors, "syncDataInteractors");
        d_2.m(syncLocalDataInteractors, "syncLocalDataInteractors");
        this.syncDataInteractors = syncDataInteractors;
        this.syncLocalDataInteractors = syncLocalDataInteractors;
    }

    @Override
    public final ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        d_2.m(appContext, "appContext");
        d_2.m(workerClassName, "workerClassName");
        d_2.m(workerParameters, "workerParameters");
        ListenableWorker workerInstance = null;
        // The comparison is against the fully qualified name, so workerClassName must equal
        // SyncWorker.class.getName() exactly.
        if (d_2.d(workerClassName, SyncWorker.class.getName())) {
            Object workerCompanion = SyncWorker.Companion;
            Object syncData = syncDataInteractors.get();
            d_2.k(syncData, "get(...)");
            // Both lazy values are cast to raw Map; anything else would throw ClassCastException
            // here.
            Map syncDataMap = (Map) syncData;
            Object syncLocalData = syncLocalDataInteractors.get();
            d_2.k(syncLocalData, "get(...)");
            Map syncLocalDataMap = (Map) syncLocalData;
            workerInstance = new SyncWorker(appContext, workerParameters, syncDataMap, syncLocalDataMap);
        }
        return workerInstance;
    }
}
