// Stand-in for a Firebase components marker interface (firebase-components) that the app's copied
// y5.u_2 implements; it declares no members.
package r6;

public interface b_2 {
}
