/*
 * Abstract base for enrollment entities, adding no members to TransactionIpvConstants.
 */
package enrollment

import registration.TransactionIpvConstants

abstract class AbstractEnrollmentEntity : TransactionIpvConstants()
