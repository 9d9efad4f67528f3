// Stand-in for Firebase Installations' TokenResult (firebase-installations), as the app's copied
// installations/registration code names it: an auth token and its expiry and creation times.
package installations.registration;

public final class AutoValue_TokenResult {
    public final String token;
    public final long tokenExpirationTimestamp;
    public final long tokenCreationTimestamp;

    public AutoValue_TokenResult(String token, long tokenExpirationTimestamp, long tokenCreationTimestamp) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.tokenCreationTimestamp = tokenCreationTimestamp;
    }
}
