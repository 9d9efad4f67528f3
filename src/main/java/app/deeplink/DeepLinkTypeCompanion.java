package app.deeplink;

/** The companion object of {@link DeepLinkTarget}. */
public final class DeepLinkTypeCompanion {
}
