/*
 * Base sequence type: anything able to produce an Iterator over its elements.
 */
package sequences;

import java.util.Iterator;

public interface SequenceSource {

    Iterator iterator();
}
