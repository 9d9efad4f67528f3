package events;

/**
 * Base of the events that RouteDirectionTracker handles: NewRouteDirection and
 * OneDirectionLocationSelection.
 */
public abstract class AnimationUtils2 {
}
