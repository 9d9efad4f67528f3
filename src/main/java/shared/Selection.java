package shared;

/** The Kotlin runtime checks under another name; see runtime.Intrinsics. */
public final class Selection extends runtime.Intrinsics {
}
