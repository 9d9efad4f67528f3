package androidx.fragment.app;

import kotlin.NoWhenBranchMatchedException;

/** kotlin.NoWhenBranchMatchedException under the short name the compiled code throws. */
public class a0_2 extends NoWhenBranchMatchedException {
}
