/*
 * Forwards process events, including throwables first converted by ProcessEventMapper, to the
 * EnrollmentCoordinator's handleEvent.
 */
package app.errors2

import process.ProcessEvent
import app.log.Logging
import registration.EnrollmentCoordinator
import registration.ProcessEventMapper

class ErrorReporter(private val criticalErrorsDepartment: EnrollmentCoordinator) {
    private val log by Logging.logger()

    fun report(event: ProcessEvent) {
        criticalErrorsDepartment.handleEvent(event)
    }

    fun reportException(e: Throwable) {
        criticalErrorsDepartment.handleEvent(ProcessEventMapper.toProcessEvent(e))
    }
}
