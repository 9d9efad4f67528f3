// Stand-in for Firebase components' Provider (firebase-components), as the app's copied y5 code
// names it: gives a component instance.
package u6;

public interface c_2 {
    Object get();
}
