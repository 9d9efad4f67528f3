package androidx.recyclerview.widget

/** The four animator ids of a fragment transaction: enter, exit, pop-enter and pop-exit. */
class FragmentAnimations(
    @JvmField val enter: Int,
    @JvmField val exit: Int,
    @JvmField val popEnter: Int,
    @JvmField val popExit: Int
)
