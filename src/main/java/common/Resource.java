package common;

/**
 * A value that is loading (ResourceLoading), loaded (ResourceSuccess) or failed (ResourceError).
 * Its static members are the Kotlin runtime checks, which the location classes call under this
 * name; see runtime.Intrinsics.
 */
public abstract class Resource extends runtime.Intrinsics {
}
