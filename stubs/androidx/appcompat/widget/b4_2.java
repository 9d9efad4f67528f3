// Stand-in for Firebase Installations' PersistedInstallationEntry.Builder (firebase-installations),
// under the name the app's copied app/installations code uses: builds an InstallationEntry and
// names the required properties that are missing.
package androidx.appcompat.widget;

import app.installations.InstallationEntry;
import app.installations.RegistrationStatus;

public final class b4_2 {
    public String a;
    public String b;
    public String c;
    public String d;
    public Long e;
    public Long f;
    public RegistrationStatus g;

    public b4_2 j(RegistrationStatus status) {
        if (status == null) {
            throw new NullPointerException("Null registrationStatus");
        }
        g = status;
        return this;
    }

    public InstallationEntry h() {
        String missing = (g == null ? " registrationStatus" : "") + (e == null ? " expiresInSecs" : "")
                + (f == null ? " tokenCreationEpochInSecs" : "");
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new InstallationEntry(a, g, b, c, e, f, d);
    }
}
