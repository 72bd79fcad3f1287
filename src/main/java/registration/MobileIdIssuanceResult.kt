package registration

import enrollment.AbstractEnrollmentEntity

/** The MOBILE_ID_ISSUANCE step's result: the mobile ID is to be issued. */
class MobileIdIssuanceResult : AbstractEnrollmentEntity()
