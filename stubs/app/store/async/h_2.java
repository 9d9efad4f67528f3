// Stand-in for the crash reporter's report-file filter (Crashlytics internals): accepts report files.
package app.store.async;

import java.io.File;
import java.io.FilenameFilter;

public class h_2 implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        return !name.startsWith(".");
    }
}
