// Stand-in for the crash reporter's report directories (Crashlytics internals).
package i6;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class b_2 {
    public Object d;
    public Object e;
    public Object f;

    /** The listed files, empty when the directory could not be listed. */
    public static List<File> r(File[] files) {
        return files == null ? Collections.emptyList() : Arrays.asList(files);
    }
}
