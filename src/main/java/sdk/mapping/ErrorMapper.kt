package sdk.mapping

import book.ErrorBook
import details.ErrorDetails

/**
 * Gives the SDK's enrollment errors their texts (EnrollmentReceiver): an error code's entry in the error
 * book. MidEnrollmentMachine holds it as its errorMapper.
 */
class ErrorMapper(private val book: ErrorBook) {
    fun map(code: Int): ErrorDetails = book.getError(code)
}
