/*
 * Value type holding one persisted installation record: installation ID, registration status, auth
 * and refresh tokens, token lifetime and creation time in seconds, and an error text. equals,
 * hashCode and toString all cover the same seven fields, so entries with equal fields act alike as
 * map keys. The string fields may be null, but registrationStatus is dereferenced in equals and
 * hashCode and so must not be.
 */
package app.installations;

import androidx.activity.f_2;
import androidx.appcompat.widget.b4_2;

public final class InstallationEntry {

    public static final int DEFAULT_FLAG = 0;

    public final String firebaseInstallationId;
    public final RegistrationStatus registrationStatus;
    public final String authToken;
    public final String refreshToken;
    public final long expiresInSecs;
    public final long tokenCreationEpochInSecs;
    public final String fisError;

    static {
        b4_2 builder = new b4_2();
        builder.f = 0L;
        builder.j(RegistrationStatus.ATTEMPT_MIGRATION);
        builder.e = 0L;
        builder.h();
    }

    public InstallationEntry(
            String firebaseInstallationId,
            RegistrationStatus registrationStatus,
            String authToken,
            String refreshToken,
            long expiresInSecs,
            long tokenCreationEpochInSecs,
            String fisError) {
        this.firebaseInstallationId = firebaseInstallationId;
        this.registrationStatus = registrationStatus;
        this.authToken = authToken;
        this.refreshToken = refreshToken;
        this.expiresInSecs = expiresInSecs;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        this.fisError = fisError;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof InstallationEntry) {
            InstallationEntry that = (InstallationEntry) o;

            String thatFid = that.firebaseInstallationId;
            if (firebaseInstallationId == null ?
                    thatFid != null : !firebaseInstallationId.equals(thatFid)) {
                return false;
            } else if (!registrationStatus.equals(that.registrationStatus)) {
                return false;
            } else {

                String thatAuthToken = that.authToken;
                if (authToken == null ?
                        thatAuthToken != null : !authToken.equals(thatAuthToken)) {
                    return false;
                } else {

                    String thatRefreshToken = that.refreshToken;
                    if (refreshToken == null ?
                            thatRefreshToken != null : !refreshToken.equals(thatRefreshToken)) {
                        return false;
                    } else if (expiresInSecs != that.expiresInSecs) {
                        return false;
                    } else if (tokenCreationEpochInSecs != that.tokenCreationEpochInSecs) {
                        return false;
                    } else {
                        String thatFisError = that.fisError;
                        return fisError == null ? 
                                thatFisError == null : fisError.equals(thatFisError);
                    }
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and XORs in the next field's hash, with null strings
        // counting as 0. Longs fold their high half into the low: an expiresInSecs of 2^32 + 5
        // gives 5 XOR 1, which is 4. Since the same fields feed equals, equal entries always hash
        // alike.
        return (((((((((((
                1000003 ^ (firebaseInstallationId == null ? 0 : firebaseInstallationId.hashCode())) * 1000003) ^
                registrationStatus.hashCode()) * 1000003) ^
                (authToken == null ? 0 : authToken.hashCode())) * 1000003) ^
                (refreshToken == null ? 0 : refreshToken.hashCode())) * 1000003) ^
                ((int) (expiresInSecs ^ (expiresInSecs >>> 32)))) * 1000003) ^
                ((int) (tokenCreationEpochInSecs ^ (tokenCreationEpochInSecs >>> 32)))) * 1000003
                ^ (fisError != null ? fisError.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The prefix text is PersistedInstallationEntry, not this class's name; fields print in
        // declaration order and null strings print as null.
        StringBuilder append = new StringBuilder
                ("PersistedInstallationEntry{firebaseInstallationId=").
                append(firebaseInstallationId).
                append(", registrationStatus=").
                append(registrationStatus).
                append(", authToken=").
                append(authToken).
                append(", refreshToken=").
                append(refreshToken).
                append(", expiresInSecs=").
                append(expiresInSecs).
                append(", tokenCreationEpochInSecs=").
                append(tokenCreationEpochInSecs).
                append(", fisError=");
        return f_2.p(append, fisError, "}");
    }
}
