package app.fingerprint;

/**
 * Where the device fingerprint is kept; the interceptor reads it from the preferences behind it.
 */
public interface KeyValueStore {
}
