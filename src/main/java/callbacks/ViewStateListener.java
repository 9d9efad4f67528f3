/*
 * Has a single abstract method, so a lambda can implement it.
 */
package callbacks;

/**
 * A binding whose click callback hands the bound item's action on.
 */
public interface ViewStateListener {
    void handleAction();
}
