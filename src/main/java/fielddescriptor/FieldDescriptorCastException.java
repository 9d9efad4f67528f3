/*
 * Unchecked wrapper that carries a message plus the original ClassCastException as its cause.
 */
package fielddescriptor;

public final class FieldDescriptorCastException extends RuntimeException {

    public FieldDescriptorCastException(String message, ClassCastException cause) {
        super(message, cause);
    }
}
