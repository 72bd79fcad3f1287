package registration

import enrollment.AbstractEnrollmentEntity

/** The NFC MRZ step's result: the values the server expects from the document's chip. */
class NfcMrzResult(@JvmField val expectedValues: List<String>) : AbstractEnrollmentEntity()
