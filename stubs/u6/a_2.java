// Stand-in for Firebase components' Deferred.DeferredHandler (firebase-components): told the
// provider once a deferred component becomes available.
package u6;

public interface a_2 {
    void e(c_2 provider);
}
