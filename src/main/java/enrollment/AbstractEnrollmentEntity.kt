package enrollment

import registration.TransactionIpvConstants

sealed class AbstractEnrollmentEntity : TransactionIpvConstants()
