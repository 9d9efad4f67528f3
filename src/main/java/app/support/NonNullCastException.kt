/*
 * A ClassCastException with a fixed message, for a null value cast to a non-null type.
 */
package app.support

class NonNullCastException : ClassCastException("null cannot be cast to non-null type T")
