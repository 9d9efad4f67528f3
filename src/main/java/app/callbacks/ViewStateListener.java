/*
 * The interface has one abstract method, so Kotlin and Java lambdas can stand in for an
 * implementation.
 */
package app.callbacks;

/**
 * A binding whose click callback clears the bound view model's subscription.
 */
public interface ViewStateListener {
    void clearSubscription();
}
