/*
 * Single-method callback that receives a chosen RouteSelection.
 */
package callback;

public interface Callback {
    void accept(RouteSelection routeSelection);
}
