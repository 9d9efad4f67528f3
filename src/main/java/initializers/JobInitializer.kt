/*
 * Each call returns a new SupervisorJob, so one failing child coroutine leaves its siblings
 * running.
 */
package initializers

import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/** Creates the job of NotificationService's coroutines. */
object JobInitializer : () -> Job {
    override fun invoke(): Job = SupervisorJob()
}
