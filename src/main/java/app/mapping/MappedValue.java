package app.mapping;

/** A value that one of the settings mappers produces (ResultMapper kind 3). */
public interface MappedValue {
}
