package app.runtime;

/** The Kotlin runtime checks under another name; see runtime.Intrinsics. */
public final class Intrinsics extends runtime.Intrinsics {
}
