package registration

/** Checks the transaction source that the transaction calls read their id and session from. */
class ValidityChecker(private val source: TransactionSource)
