/*
 * A Callable that stores a list of routes through the DAO's insert adapter inside one database
 * transaction, returning Unit on success.
 */
package task;

import app.data.SearchHistoryRouteDao;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Kind 11 of the DAO callables: inserts a search's routes in one transaction, so a failure part way
 * leaves none of them stored.
 */
public final class DatabaseTask implements Callable<Object> {
    public final int kind;
    public final SearchHistoryRouteDao dao;
    public final List routes;

    public DatabaseTask(int kind, SearchHistoryRouteDao dao, List routes) {
        this.kind = kind;
        this.dao = dao;
        this.routes = routes;
    }

    @Override
    public Object call() {
        dao.database.beginTransaction();
        try {
            dao.insertAdapter.insert(routes);
            // This line is reached only when insert returns. If insert throws, the transaction
            // ends unmarked and endTransaction rolls the inserts back.
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}
