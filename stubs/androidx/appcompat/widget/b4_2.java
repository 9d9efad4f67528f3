// Stand-in for Firebase Installations' PersistedInstallationEntry.Builder (firebase-installations),
// under the name the app's copied app/installations code uses: the properties of an installation
// entry being built; h() checks that the required ones are set, as the SDK's build() does.
package androidx.appcompat.widget;

public final class b4_2 {
    public Long e;
    public Long f;
    public Enum<?> g;

    public b4_2 j(Enum<?> registrationStatus) {
        if (registrationStatus == null) {
            throw new NullPointerException("Null registrationStatus");
        }
        g = registrationStatus;
        return this;
    }

    /**
     * This only checks the required properties, unlike the SDK's build(), which also returns the
     * built entry.
     */
    public void h() {
        String missing = (g == null ? " registrationStatus" : "") + (e == null ? " expiresInSecs" : "")
                + (f == null ? " tokenCreationEpochInSecs" : "");
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
    }
}
