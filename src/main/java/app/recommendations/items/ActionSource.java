/*
 * Declares one member, getAction, which returns a raw kotlinx coroutines Flow.
 */
package app.recommendations.items;

public interface ActionSource {
    kotlinx.coroutines.flow.Flow getAction();
}
