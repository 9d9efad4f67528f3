/*
 * Implements r6.b_2 with no fields or methods of its own.
 */
package y5;

public final class u_2 implements r6.b_2 {}
