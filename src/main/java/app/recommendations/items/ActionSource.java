package app.recommendations.items;

/**
 * Exposes the action an item triggers.
 */
public interface ActionSource {
    wd.f_2 getAction();
}
