/*
 * Lazily turns a set of providers into a set of their values. On the first get, under the lock,
 * every provider is called once, the results are stored in b, and a is cleared. Later calls return
 * the stored set without locking. Duplicate values collapse because the result is a set.
 */
package y5;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class p_2 implements u6.c_2 {
  public volatile Set b = null;
  public volatile Set a;

  public p_2(Collection collection) {
    a = Collections.newSetFromMap(new ConcurrentHashMap<>());
    a.addAll(collection);
  }

  @Override
  public final Object get() {
    if (b == null) {
      synchronized (this) {
        if (b == null) {
          Set set = Collections.newSetFromMap(new ConcurrentHashMap<>());
          synchronized (this) {
            Iterator iterator = a.iterator();
            while (iterator.hasNext()) {
              u6.c_2 provider = (u6.c_2) iterator.next();
              set.add(provider.get());
            }
            b = set;
            a = null;
          }
        }
      }
    }
    // A read-only view is returned on every call, so callers cannot alter the stored set.
    return Collections.unmodifiableSet(b);
  }
}
