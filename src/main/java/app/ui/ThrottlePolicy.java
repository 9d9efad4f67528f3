/*
 * Two constants; declaration order gives THROTTABLE ordinal 0 and IMMEDIATE ordinal 1.
 */
package app.ui;

/** How an action or event reaches its handler: THROTTABLE ones may be dropped in a burst, IMMEDIATE ones always pass. */
public enum ThrottlePolicy {
    THROTTABLE,
    IMMEDIATE
}
