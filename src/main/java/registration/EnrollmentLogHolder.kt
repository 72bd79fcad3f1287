package registration

import app.log.Logging

/** The enrollment's shared logger, read where the post-enrollment picks its signing certificate. */
object EnrollmentLogHolder {
    val logger by Logging.logger()
}
