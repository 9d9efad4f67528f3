package checks;

/** The Kotlin runtime checks under another name; see runtime.Intrinsics. */
public final class NullChecks extends runtime.Intrinsics {
}
