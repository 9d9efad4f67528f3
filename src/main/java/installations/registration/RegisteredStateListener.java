/*
 * Completes a task with a token result when it receives an installation entry that is REGISTERED
 * and whose token the validator does not consider due for refresh. For such an entry it copies the
 * auth token, expiry seconds and creation timestamp into a builder and checks that none is
 * missing. It then wraps them in AutoValue_TokenResult, sets that as the task's result and returns
 * true. Any other entry returns false and leaves the task untouched.
 */
package installations.registration;

import com.google.android.gms.tasks.TaskCompletionSource;

import common.IncludedLayouts;

import app.installations.InstallationEntry;
import app.installations.RegistrationStatus;

/**
 * Provides the token result created from an {@link InstallationEntry} whose status is Registered
 * and which also does not need to be refreshed.
 */
public final class RegisteredStateListener implements StateListener {
    public final TokenValidator validator;
    public final TaskCompletionSource completionSource;
    public RegisteredStateListener(final TokenValidator validator, final TaskCompletionSource completionSource) {
        this.validator = validator;
        this.completionSource = completionSource;
    }

    @Override
    public final boolean onStateReceived(final InstallationEntry entry) {
        // The && short-circuits, so needsRefresh is only consulted once the status is REGISTERED.
        if (entry.status == RegistrationStatus.REGISTERED
                && !validator.needsRefresh(entry)) {
            AutoValue_TokenResult tokenResult;
            IncludedLayouts builder = new IncludedLayouts(26,0);
            String token = entry.authToken;
            // A qualifying entry with a null auth token fails here with NullPointerException.
            if (token == null) {
                throw new NullPointerException("Null token");
            }
            builder.token = token;
            builder.tokenExpirationTimestamp = entry.expiresInSecs;
            builder.tokenCreationTimestamp = entry.tokenCreationTimestamp;
            String str = "";
            if ((String) builder.token == null) {
                str = str.concat(" token");
            }
            if ((Long) builder.tokenExpirationTimestamp == null) {
                str = str.concat(" tokenExpirationTimestamp");
            }
            if ((Long) builder.tokenCreationTimestamp == null) {
                str = androidx.activity.f_2.y(str, " tokenCreationTimestamp");
            }
            // Missing names are collected first so one exception lists them all, for example
            // "Missing required properties: tokenCreationTimestamp".
            if (!str.isEmpty()) {
                throw new IllegalStateException("Missing required properties:".concat(str));
            }
            tokenResult = new AutoValue_TokenResult((String) builder.token, (Long) builder.tokenExpirationTimestamp, (Long) builder.tokenCreationTimestamp);
            // setResult, unlike trySetResult, throws if the task is already complete.
            completionSource.setResult(tokenResult);
            return true;
        }
        return false;
    }

    @Override
    public final boolean onException(final Exception exception) {
        // trySetException does nothing once the task is complete. The exception is reported as
        // handled either way.
        completionSource.trySetException(exception);
        return true;
    }
}
