/*
 * Empty base type that UserLocationState extends.
 */
package app.discovery.home;

public abstract class LocationStateBase {
}
