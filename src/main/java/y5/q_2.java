package y5;

import androidx.fragment.app.a0_2;

/**
 * Declares no members; all behaviour comes from a0_2.
 */
public final class q_2 extends a0_2 {}
