// Stand-in for Firebase components' do-nothing deferred handler (firebase-components), the initial
// handler of the app's copied y5.r_2 (kind 21).
package x;

public final class e_2 implements u6.a_2 {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void e(u6.c_2 provider) {
    }
}
