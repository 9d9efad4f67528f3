/*
 * Pairs a field name with a map of properties and gives the pair value semantics, with factories
 * for a bare name or for a builder.
 */
package fielddescriptor;

import encoding.FieldDescriptorBuilder;

import java.util.Collections;
import java.util.Map;

/**
 * A description of a Field, containing its name and a set of arbitrary properties.
 */
public final class FieldDescriptor {
    public final String name;
    public final Map properties;

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    public static FieldDescriptorBuilder builder(String name) {
        return new FieldDescriptorBuilder(name, 13);
    }

    /**
     * The shared empty map makes two ofName results with the same name equal, with equal hash
     * codes.
     */
    public static FieldDescriptor ofName(String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor that = (FieldDescriptor)obj;
        return this.name.equals(that.name) && this.properties.equals(that.properties);
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares, so equal descriptors hash alike; a
        // null name makes both this method and equals throw NullPointerException.
        return 31 * this.name.hashCode() + this.properties.hashCode();
    }

    @Override
    public final String toString() {
        // Prints only the property values, so two descriptors whose maps differ only in their keys
        // print the same text.
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + '}';
    }
}
