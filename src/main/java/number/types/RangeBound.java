/*
 * Marks which end of a range is meant: minimum or maximum.
 */
package number.types;

public enum RangeBound {
    MIN, MAX;
}
