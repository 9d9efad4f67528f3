package synctasks;

/**
 * SyncWorker's companion object; the worker's constants stay on SyncWorker.
 */
public final class SyncWorkerCompanion {
}
