/*
 * Runs one of five file or database steps, chosen by kind, as an RxJava Action so that each can be
 * wrapped with Completable.fromAction and chained. Every step works on the context, paths and
 * database provider held by the owning LocalDatabaseSetup. SplashInitializer.updateDatabase runs
 * them in the order open, close and delete, unzip, copy, delete file, then open again. An
 * exception thrown from run leaves the method, and RxJava turns it into an error of the wrapping
 * Completable.
 */
package app.airportdata;

import androidx.work.k0_2;

import app.cache.flights.PelbeLiaDatabaseProvider;
import app.lambdas.MultiStepLambda;

import com.dravarel.discovery.R;

import com.dravarel.discovery.dataaccess.database.PelbeLiaDatabase;

import io.reactivex.functions.Action;

import logging.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.zip.ZipInputStream;

public final class DatabaseTask implements Action {
    // 0 unzip bundled database, 1 close and delete database, 2 delete database file,
    // 3 copy database file, otherwise open the writable database
    public final int kind;
    public final LocalDatabaseSetup owner;

    public DatabaseTask(LocalDatabaseSetup owner, int identifier) {
        kind = identifier;
        this.owner = owner;
    }

    @Override
    public final void run() throws Exception {
        final LocalDatabaseSetup owner = this.owner;
        switch (this.kind) {
            case 0:
                wc.d_2.m(owner, "this$0");
                InputStream databaseStream = owner.context.getResources().openRawResource(R.raw.ryanair_cheap_flights_on_map);
                wc.d_2.k(databaseStream, "openRawResource(...)");
                // filesDirPath was already resolved in the LocalDatabaseSetup constructor, so
                // getValue here returns the cached value.
                String filesPath = (String)owner.filesDirPath.getValue();
                wc.d_2.k(filesPath, "<get-filesPath>(...)");
                ZipInputStream zipInputStream = new ZipInputStream(databaseStream);

                k0_2.E(zipInputStream, new MultiStepLambda(filesPath, 1));
                return;
            case 1:
                wc.d_2.m(owner, "this$0");
                PelbeLiaDatabaseProvider pelbeLiaDatabaseProvider = owner.flightsDatabase;
                // getClass() throws NullPointerException if the provider field is null; its result
                // is discarded.
                pelbeLiaDatabaseProvider.getClass();
                Logger.instance.debug("Closing database");
                PelbeLiaDatabase helper = pelbeLiaDatabaseProvider.database;
                // Room closes only an open database, under its close lock, stopping its
                // invalidation tracker first; the provider field and the stored database are
                // cleared either way.
                if (helper != null) {
                    helper.close();
                }
                // Nulling the field after close means the provider no longer holds the closed
                // instance.
                pelbeLiaDatabaseProvider.database = null;
                // deleteDatabase removes the named database from the app's database directory; its
                // boolean result is ignored, so an absent database does not fail this step.
                owner.context.deleteDatabase("ryanair_cheap_flights_on_map");
                return;
            case 2:
                wc.d_2.m(owner, "this$0");
                File file = new File(owner.databasePath);
                // The exists check skips an absent file, and the boolean from delete is ignored,
                // so neither an absent file nor a false result fails this step.
                if (file.exists()) {
                    file.delete();
                }
                return;
            case 3:
                wc.d_2.m(owner, "this$0");
                // The input stream is opened outside the try, so a missing database file throws
                // FileNotFoundException straight out of run before any output file is created.
                final FileInputStream fileInputStream = new FileInputStream(owner.databasePath);
                try {
                    // If creating the output stream throws, the outer catch hands the input stream
                    // and that error to bd.j_2.s before rethrowing.
                    FileOutputStream fileOutputStream = new FileOutputStream((String)owner.tempDatabasePath.getValue());
                    try {
                        wc.d_2.u(fileInputStream, fileOutputStream);
                        fileOutputStream.flush();
                    } catch (Throwable th) {
                        // On failure each stream goes to the same helper with the thrown error,
                        // and the error is rethrown; the outer catch then catches that rethrow, so
                        // the input stream receives the same error.
                        bd.j_2.s(fileOutputStream, th);
                        throw th;
                    }
                    // On success both streams are passed with null, the output stream first and
                    // then the input stream.
                    bd.j_2.s(fileOutputStream, null);
                } catch (Throwable th2) {
                    bd.j_2.s(fileInputStream, th2);
                    throw th2;
                }
                bd.j_2.s(fileInputStream, null);
                return;
            default:
                wc.d_2.m(owner, "this$0");
                // Asking the open helper for the writable database forces the database to open;
                // the returned handle is discarded.
                owner.flightsDatabase.getDatabase().getOpenHelper().getWritableDatabase();
                return;
        }
    }

}
