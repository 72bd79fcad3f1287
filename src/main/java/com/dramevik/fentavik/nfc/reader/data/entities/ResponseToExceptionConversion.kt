/*
 * Turns failed Retrofit responses and I/O failures into the module's exception types.
 * Response.toServerException sorts by HTTP status: 400–499 go to mapClientError, 500–599 go to
 * mapServerError, and any other code becomes a plain HttpException, with messages taken from
 * getError. IOException.toServerException maps unknown-host failures to NoInternetException and
 * all other I/O failures to ConnectionException.
 */
package com.dramevik.fentavik.nfc.reader.data.entities

import java.io.IOException
import java.net.UnknownHostException
import java.nio.charset.StandardCharsets
import retrofit2.Response

const val ResponseAPDUIsInvalid = 422
const val TooManyRequestsOrApiKeyExceeded = 429

fun <T> getError(response: Response<T>): String {
    // Reads the whole error body as UTF-8 text, and falls back to the raw status message when
    // there is no error body.
    return response.errorBody()?.bytes()?.toString(StandardCharsets.UTF_8)
        ?: response.raw().message
}

/**
 * Both bounds are inclusive, so 499 counts as a client error and 500 does not.
 */
fun isClientError(httpStatusCode: Int) = httpStatusCode in (400..499)

fun isServerError(httpStatusCode: Int) = httpStatusCode in (500..599)

/**
 * Matches the exact status code. Only the 400 exception receives malformedData, and a code with no
 * branch, such as 418, yields a generic ClientException whose message ends in " with error code
 * 418".
 */
fun <T> mapClientError(
    response: Response<T>,
    malformedData: String? = null
): ClientException =
    when (response.raw().code) {
        400 -> com.dramevik.fentavik.nfc.reader.data.entities.BadRequestException(
            getError(response),
            malformedData
        )

        ResponseAPDUIsInvalid -> com.dramevik.fentavik.nfc.reader.data.entities.InvalidRapduException(
            getError(response)
        )

        TooManyRequestsOrApiKeyExceeded -> com.dramevik.fentavik.nfc.reader.data.entities.RequestsLimitException(
            getError(response)
        )

        403 -> com.dramevik.fentavik.nfc.reader.data.entities.ForbiddenException(
            getError(response)
        )

        404 -> com.dramevik.fentavik.nfc.reader.data.entities.NotFoundException(
            getError(response)
        )

        409 -> com.dramevik.fentavik.nfc.reader.data.entities.ResponseConflictException(
            getError(response)
        )

        410 -> com.dramevik.fentavik.nfc.reader.data.entities.ResourceGoneException(
            getError(response)
        )

        else -> com.dramevik.fentavik.nfc.reader.data.entities.ClientException(
            getError(
                response
            ) + " with error code " + response.raw().code
        )
    }

/**
 * Only 500 gets its own type; for example, 503 gives a ServerException whose message ends in "
 * with error code 503".
 */
fun <T> mapServerError(response: Response<T>): ServerException =
    when (response.raw().code) {
        500 -> InternalServerErrorException(getError(response))
        else -> ServerException(getError(response) + " with error code " + response.raw().code)
    }

/**
 * Map an [IOException] to [RepositoryException]
 */
fun IOException.toServerException(): RepositoryException =
    when (val e = this) {
        is UnknownHostException -> NoInternetException(e.message.orEmpty())
        else -> ConnectionException(e.message.orEmpty())
    }


/**
 * Map a Retrofit2 [Response] to a [RepositoryException]
 */
fun <T> Response<T>.toServerException(malformedData: String? = null): RepositoryException =
    when (raw().code) {
        in (400..499) -> mapClientError(this, malformedData)
        in (500..599) -> mapServerError(this)
        else -> HttpException(getError(this) + " with error code " + raw().code)
    }
