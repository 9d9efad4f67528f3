/*
 * Holds one user property name and value for AnalyticsService.setUserProperty, with value equality
 * over both fields.
 */
package app.analytics;

import app.runtime.Checks;

public final class UserProperty {

    public final String name;
    /**
     * Any object is accepted; FirebaseAnalyticsTracker sends its toString text, so an Integer 3
     * arrives as "3".
     */
    public final Object value;

    public UserProperty(String name, Object value) {
        Checks.checkNotNullParameter(value, "value");
        this.name = name;
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserProperty)) return false;
        UserProperty property = (UserProperty) o;
        if (!Checks.areEqual(this.name, property.name)) return false;
        if (!Checks.areEqual(this.value, property.value)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.name.hashCode();
        // Combines both fields as 31 times the name hash plus the value hash, matching equals, so
        // equal properties hash alike.
        result = result * 31 + this.value.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "UserProperty(name=" + this.name + ", value=" + this.value + ")";
    }
}
