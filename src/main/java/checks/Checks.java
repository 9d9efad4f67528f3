package checks;

/** The Kotlin runtime checks under another name; see runtime.Intrinsics. */
public final class Checks extends runtime.Intrinsics {
}
