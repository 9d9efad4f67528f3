// Stand-in for the crash reporter's file store (Crashlytics internals): its directories and their
// cleanup.
package i6;

import java.io.File;
import java.util.List;

public class a_2 {
    public b_2 b = new b_2();

    /** Deletes the given files. */
    public static void a(List<File> files) {
        for (File file : files) {
            file.delete();
        }
    }
}
