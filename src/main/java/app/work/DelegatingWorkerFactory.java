/*
 * WorkerFactory that tries a set of factories in turn and returns the first worker any of them
 * creates. The set is copied into a CopyOnWriteArrayList at construction, so iteration in
 * createWorker works on a snapshot. A Throwable from a delegate is logged with the worker class
 * name and then rethrown.
 */
package app.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Logger;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import app.flights.navigation.CollectionStrings;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import wc.d_2;

public final class DelegatingWorkerFactory extends WorkerFactory {

    public static final String TAG = Logger.tagWithPrefix("DelegatingWkrFctry");
    public final CopyOnWriteArrayList factories;

    public DelegatingWorkerFactory(Set factories) {
        d_2.m(factories, "factories");
        this.factories = new CopyOnWriteArrayList();
        // The try order follows the Set's iterator, so with an unordered Set the order is not
        // fixed.
        Iterator iter = factories.iterator();
        while (iter.hasNext()) {
            WorkerFactory workerFactory = (WorkerFactory) iter.next();
            this.factories.add(workerFactory);
        }
    }

    @Override
    public final ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        ListenableWorker worker = null;
        Iterator iter = this.factories.iterator();
        while (iter.hasNext()) {
            WorkerFactory workerFactory = (WorkerFactory) iter.next();
            try {
                worker = workerFactory.createWorker(appContext, workerClassName, workerParameters);
            } catch (Throwable t) {
                String errorMessage = CollectionStrings.concat("Unable to instantiate a ListenableWorker (", workerClassName, ")");
                Logger.get().error(TAG, errorMessage, t);
                // Rethrowing ends the search, so factories after the failing one are not asked.
                throw t;
            }
            if (worker != null) {
                return worker;
            }
        }
        // Null when no factory returned a worker, which includes an empty list.
        return null;
    }
}
