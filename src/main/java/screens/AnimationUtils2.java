package screens;

/**
 * A map strategy: the screen whose markers and lines the shared map shows (home, flights, or the
 * location chooser). The map strategy router hands each change to the listener of its class.
 */
public abstract class AnimationUtils2 {
}
