/*
 * Completes a task with the installation id once an entry's status is UNREGISTERED, REGISTERED or
 * REGISTER_ERROR. Any other status returns false and leaves the task open.
 */
package installations.registration;

import com.google.android.gms.tasks.TaskCompletionSource;

import app.installations.InstallationEntry;
import app.installations.RegistrationStatus;

/**
 * Provides the installation id of an InstallationEntry once its status is unregistered,
 * registered or register error.
 */
public final class TokenResultListener implements StateListener {

    public final TaskCompletionSource taskSource;

    public TokenResultListener(TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final boolean onStateReceived(InstallationEntry state) {
        RegistrationStatus status = state.status;
        if (!((status == RegistrationStatus.UNREGISTERED ? 1 : 0) != 0 || (status == RegistrationStatus.REGISTERED ? 1 : 0) != 0 || (status == RegistrationStatus.REGISTER_ERROR ? 1 : 0) != 0)) {
            return false;
        }
        // trySetResult ignores a second completion, so a repeated qualifying entry does not throw.
        taskSource.trySetResult(state.installationId);
        return true;
    }

    @Override
    public final boolean onException(Exception exception) {
        // Exceptions are declined and never complete the task.
        return false;
    }
}
