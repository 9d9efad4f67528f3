/*
 * Immutable value pair of a culture string and a name, with equality, hashing and text form over
 * both fields.
 */
package routeselection;

import wc.d_2;

public final class LocalisedName {

    public final String culture;
    public final String name;

    public LocalisedName(String culture, String name) {
        d_2.m(culture, "culture");
        d_2.m(name, "name");
        this.culture = culture;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal at once; otherwise culture is compared first, then name.
        if (this != other) {
            if (!(other instanceof LocalisedName)) {
                return false;
            }
            else {
                LocalisedName names = (LocalisedName)other;
                if (!d_2.d(this.culture, names.culture)) {
                    return false;
                }
                else if (!d_2.d(this.name, names.name)) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int result;
        int cultureHash = this.culture.hashCode();
        // Combined as culture hash * 31 + name hash; a null field would throw NullPointerException
        // here.
        result = cultureHash * 31 + this.name.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Gives, for example, "LocalisedName(culture=x, name=y)".
        return "LocalisedName(culture=" + this.culture + ", name=" + this.name + ')';
    }
}
