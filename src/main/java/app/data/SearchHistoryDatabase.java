package app.data;

import storage.StorageBase;

/**
 * Abstract storage base; the concrete database is supplied elsewhere.
 */
public abstract class SearchHistoryDatabase extends StorageBase {
}
