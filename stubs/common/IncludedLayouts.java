// Stand-in for Firebase Installations' TokenResult.Builder (firebase-installations), under the
// name the app's copied RegisteredStateListener uses: the properties of a token result being built.
package common;

public final class IncludedLayouts {
    public final int kind;
    public Object token;
    public Object tokenExpirationTimestamp;
    public Object tokenCreationTimestamp;

    public IncludedLayouts(int kind, int flags) {
        this.kind = kind;
    }
}
