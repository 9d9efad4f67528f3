/*
 * The callback through which bound views report a click, with no arguments.
 */
package listeners;

/**
 * A binding that takes the clicks of its views' click callbacks.
 */
public interface OnClickListener {
    void _internalCallbackOnClick();
}
