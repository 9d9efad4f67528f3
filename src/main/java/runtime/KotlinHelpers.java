package runtime;

/** The Kotlin runtime checks under another name; see runtime.Intrinsics. */
public final class KotlinHelpers extends runtime.Intrinsics {
}
