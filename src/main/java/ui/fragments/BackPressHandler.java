package ui.fragments;

/**
 * A class implementing this interface can handle custom back press behavior.
 */
public interface BackPressHandler {

	/**
	 * @return whether the handler consumes the back press event.
	 */
	boolean handleBackPress();
}
