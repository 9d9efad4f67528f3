package common;

/** The Kotlin runtime checks under another name; see runtime.Intrinsics. */
public final class ResourceSupport extends runtime.Intrinsics {
}
