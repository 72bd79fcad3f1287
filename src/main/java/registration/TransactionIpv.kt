/*
 * Submits enrollment data through the repository and turns the reply into an EnrollmentResult. A
 * successful reply is judged by its global status. A PROCESSING status, an exception or an HTTP
 * 403 failure hands control to failureResult. failureResult polls the status once a second until
 * it leaves PROCESSING, then loads the full transaction through transaction(). transaction()
 * throws on an outdated-version 406 and clears the repository's transactionStore on 404.
 */
package registration

import app.auth2.FailureDetails
import app.auth2.FailureDetails.PROCESSING
import app.auth2.TransactionResponse
import app.error.ErrorResponse
import app.error.OutdatedVersionException
import app.logging.LoggerProvider.Companion.logger
import registration.GeneralErrorCode.UNKNOWN_ERROR
import registration.WarningCode.ONE_RETRY_LEFT
import registration.WarningCode.WARNING_LAST_ALLOWED_RETRY_FOR_THIS_ENTRY

class TransactionIpv(
	private val repository: ConvertingTransactionApi
) {

	private val log by logger()

	suspend fun submitData(
		signingDefinition: SigningDefinition
	): EnrollmentResult? {
		val result = repository.submitData(signingDefinition)
		// Only SuccessResult and FailureResult get special handling; any other result is returned
		// unchanged.
		return when (result) {
			is SuccessResult -> try {
				when (val statusCategory: FailureDetails =
					result.response.status.global) {
					FailureDetails.EXPECTING_INPUT, FailureDetails.OK -> SuccessResult(
						result.response
					)

					FailureDetails.PROCESSING -> failureResult()

					else -> {
						log.debug(statusCategory.toString())
						// The failed state goes first here, followed by the extracted codes;
						// failureResult builds its list in the opposite order.
						val errors = arrayListOf<ErrorCode>(
							TransactionFailedState(
								statusCategory
							)
						)
						errors.addAll(
							extractErrors(
								result.response
							)
						)
						return FailureResult(errors)
					}
				}
			} catch (e: Exception) {
				// Any exception thrown while classifying the status falls back to polling.
				failureResult()
			}

			is FailureResult -> {
				// on HTTP 403 fall back to polling the transaction status
				val httpError = result.errors.firstOrNull { it is HttpErrorStatus } as? HttpErrorStatus
				// Only the first HttpErrorStatus is checked: [HttpErrorStatus(403)] starts
				// polling, while [HttpErrorStatus(500)] or a list with no HttpErrorStatus is
				// returned as is.
				if (httpError == null || httpError.statusCode != 403) result else failureResult()
			}

			else -> result
		}
	}

	fun isServerReachable(): Boolean {
		// Without a stored transaction the result is false and no request is made.
		if (repository.transactionStore.hasValue()) {
			val apiResponse = repository.getApi()
			if (apiResponse != null && apiResponse.raw().code == 200) {
				return true
			}
		}
		return false
	}

	fun transaction(): TransactionResponse {
		val apiResponse = repository.getTransaction()
		val statusCode = apiResponse?.raw()?.code
		// Any 406 that is not OUTDATED_VERSION falls through and ends in EnrollmentException
		// below.
		if (statusCode == 406) {
			val error = apiResponse?.errorBody()
			if (error != null &&
				ErrorResponse.ErrorType.fromValue(error.string()) == ErrorResponse.ErrorType.OUTDATED_VERSION
			) {
				throw OutdatedVersionException()
			}
		} else if (statusCode == 404) {
			log.error("transaction not found")
			// After the reset, isServerReachable returns false; this call still throws
			// EnrollmentException.
			repository.transactionStore.reset()
		}

		return apiResponse
			?.takeIf { it.isSuccessful }
			?.body()
			?: throw EnrollmentException()
	}

	fun failureResult(): EnrollmentResult {
		var statusCategory: FailureDetails?
		do {
			log.debug("polling transaction status")
			val apiResponse = repository.getApi()

			// A null response, an unsuccessful response or a missing body all yield null.
			statusCategory = apiResponse
				?.takeIf { it.isSuccessful }
				?.body()
				?.global

			if (statusCategory == null) {
				return FailureResult(listOf(UNKNOWN_ERROR))
			}
			if (statusCategory == PROCESSING) {
				// still processing, wait before asking again
				Thread.sleep(1000L)
			}
		} while (statusCategory == PROCESSING)

		return when (statusCategory) {
			// transaction() may throw EnrollmentException or OutdatedVersionException, which leave
			// this method uncaught.
			FailureDetails.EXPECTING_INPUT, FailureDetails.OK -> SuccessResult(
				transaction()
			)

			else -> {
				val errors = arrayListOf<ErrorCode>()
				errors.addAll(
					extractErrors(
						transaction()
					)
				)
				errors.add(
					TransactionFailedState(
						statusCategory!!
					)
				)
				FailureResult(errors)
			}
		}
	}

	companion object {
		/**
		 * Flattens the codes under every key of status.errors and drops the two retry warnings, so
		 * an empty errors map gives an empty list rather than UNKNOWN_ERROR.
		 */
		fun extractErrors(transaction: TransactionResponse?): List<ErrorCode> =
			if (transaction == null) {
				listOf(UNKNOWN_ERROR)
			} else transaction.status.errors.values.flatten()
				.map { ErrorCode.ErrorCodeLookup.fromCode(it.code) }
				?.filterNot {
					it == ONE_RETRY_LEFT || it == WARNING_LAST_ALLOWED_RETRY_FOR_THIS_ENTRY
				} ?: listOf(UNKNOWN_ERROR)
	}
}
