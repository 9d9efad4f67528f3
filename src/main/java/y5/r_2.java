/*
 * Delivers provider b to callbacks passed to a. While b is still the shared d instance, each
 * callback is combined with the pending handler a. Once b differs from d, callbacks receive it
 * immediately. get delegates to whatever b currently holds.
 */
package y5;

public final class r_2 implements u6.c_2, u6.b_2 {
  public static final x.e_2 c = new x.e_2(21);
  public static final g_2 d = new g_2(1);
  public u6.a_2 a;
  public volatile u6.c_2 b;

  public r_2(x.e_2 initialHandler, u6.c_2 provider) {
    this.a = initialHandler;
    this.b = provider;
  }

  public final void a(u6.a_2 callback) {
    u6.c_2 provider;
    u6.c_2 provider2 = this.b;
    g_2 uninitialized = d;
    if (provider2 != uninitialized) {
      callback.e(provider2);
      return;
    }
    u6.c_2 toRun;
    synchronized (this) {
      // b is read again under the lock because it may have been replaced after the first unlocked
      // check. Without this re-read, a callback could be queued after b was already set.
      provider = this.b;
      if (provider != uninitialized) {
        toRun = provider;
      } else {
        // Not available yet: chain the handler to the pending ones
        u6.a_2 callback2 = this.a;
        this.a = new androidx.fragment.app.f_2(3, callback2, callback);
        toRun = null;
      }
    }
    if (toRun != null) {
      callback.e(provider);
    }
  }

  @Override
  public final Object get() {
    return this.b.get();
  }
}
