// Stand-in for Firebase components' Deferred (firebase-components): a component that may become
// available later; a(handler) hands the provider to the handler when it does.
package u6;

public interface b_2 {
    void a(a_2 handler);
}
