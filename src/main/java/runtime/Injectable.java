package runtime;

import app.runtime.GetFirebaseData;

/**
 * The application as the service and the receiver see it: the holder of their injector.
 */
public interface Injectable extends GetFirebaseData {
}
