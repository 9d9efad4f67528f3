package y5;

public final class o_2 implements u6.c_2 {
  public static final Object c = new Object();
  public volatile Object a = c;
  public volatile u6.c_2 b;

  public o_2(u6.c_2 provider) {
    b = provider;
  }

  @Override
  public final Object get() {
    // The sentinel c, not null, marks an empty cache, so a provider that returns null is still
    // cached and called only once.
    Object local = a;
    Object raw = c;
    if (local == raw) {
      synchronized (this) {
        // Read local here since another thread may have changed it
        local = a;
        if (local == raw) {
          local = b.get();
          a = local;

          // The value is cached now, so the provider is no longer needed
          b = null;
        }
      }
    }
    return local;
  }
}
