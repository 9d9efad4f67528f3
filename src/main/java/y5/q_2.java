package y5;

import kotlin.NoWhenBranchMatchedException;

/**
 * Declares no members; all behaviour comes from NoWhenBranchMatchedException.
 */
public final class q_2 extends NoWhenBranchMatchedException {}
