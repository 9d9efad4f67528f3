package installations.registration;

import android.text.TextUtils;

import app.sync2.Clock;

import app.installations.InstallationEntry;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/**
 * Determines if the local copy of an auth token needs to be refreshed.
 */
public final class TokenValidator {
    public static TokenValidator instance;
    /**
     * 1 hour is 3600 seconds.
     */
    public static final long EXPIRATION_THRESHOLD_SECONDS = TimeUnit.HOURS.toSeconds(1);
    /**
     * Accepts 'A' followed by exactly 38 word or '-' characters, 39 characters in all.
     */
    public static final Pattern FID_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
    public final Clock clock;

    public TokenValidator(final Clock clock) {
        this.clock = clock;
    }

    public final boolean needsRefresh(final InstallationEntry entry) {
        if (TextUtils.isEmpty(entry.authToken)) {
            return true;
        }
        // Both the creation time and the lifetime are in seconds, so their sum is the expiry time
        // in epoch seconds.
        final long tokenExpiryTimeSecs = entry.tokenCreationTimestamp + entry.expiresInSecs;
        TimeUnit tokenExpiryTimeUnit = TimeUnit.MILLISECONDS;
        this.clock.getClass();
        // Milliseconds are truncated to whole seconds, so a token expiring within the same second
        // still counts as expiring.
        final long currentTimeSecs = tokenExpiryTimeUnit.toSeconds(System.currentTimeMillis());
        final long allowedExpireTime = currentTimeSecs + EXPIRATION_THRESHOLD_SECONDS;

        // A token not valid to at least one hour from now will need to be refreshed.
        return tokenExpiryTimeSecs < allowedExpireTime;
    }
}
