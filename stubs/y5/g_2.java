// Stand-in for Firebase components' empty provider (firebase-components), the "not yet available"
// marker of the app's copied y5.r_2 (kind 1): it gives no instance.
package y5;

public final class g_2 implements u6.c_2 {
    public final int kind;

    public g_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return null;
    }
}
