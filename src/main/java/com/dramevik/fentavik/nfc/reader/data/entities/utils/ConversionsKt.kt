/*
 * Translates data-layer values into domain values through three independent top-level functions
 * that share no state. A script DTO's hex-encoded APDU strings are parsed into byte arrays. A
 * repository exception is mapped to the matching domain reading exception, and reading analytics
 * are copied into server statistics. A hex parsing failure raises HexParsingException, which the
 * exception mapper in turn reports as ApduFormatException.
 */
package com.dramevik.fentavik.nfc.reader.data.entities.utils

import com.dramevik.fentavik.nfc.reader.data.entities.BadRequestException
import com.dramevik.fentavik.nfc.reader.data.entities.ClientException
import com.dramevik.fentavik.nfc.reader.data.entities.ConnectionException
import com.dramevik.fentavik.nfc.reader.data.entities.ConversionException
import com.dramevik.fentavik.nfc.reader.data.entities.ForbiddenException
import com.dramevik.fentavik.nfc.reader.data.entities.HexParsingException
import com.dramevik.fentavik.nfc.reader.data.entities.HttpException
import com.dramevik.fentavik.nfc.reader.data.entities.InternalServerErrorException
import com.dramevik.fentavik.nfc.reader.data.entities.InvalidRapduException
import com.dramevik.fentavik.nfc.reader.data.entities.NoInternetException
import com.dramevik.fentavik.nfc.reader.data.entities.NotFoundException
import com.dramevik.fentavik.nfc.reader.data.entities.RepositoryException
import com.dramevik.fentavik.nfc.reader.data.entities.RequestsLimitException
import com.dramevik.fentavik.nfc.reader.data.entities.ResourceGoneException
import com.dramevik.fentavik.nfc.reader.data.entities.ResponseConflictException
import com.dramevik.fentavik.nfc.reader.data.entities.ServerException
import com.dramevik.fentavik.nfc.reader.data.entities.containsRightHexSymbols
import com.dramevik.fentavik.nfc.reader.data.entities.script.ScriptDTO
import com.dramevik.fentavik.nfc.reader.data.entities.session.ServerStatistics
import com.dramevik.fentavik.nfc.reader.domain.entities.ApduFormatException
import com.dramevik.fentavik.nfc.reader.domain.entities.DocumentReadingAnalytics
import com.dramevik.fentavik.nfc.reader.domain.entities.DocumentReadingException
import com.dramevik.fentavik.nfc.reader.domain.entities.InvalidDataException
import com.dramevik.fentavik.nfc.reader.domain.entities.InvalidResponseException
import com.dramevik.fentavik.nfc.reader.domain.entities.MalformedDataException
import com.dramevik.fentavik.nfc.reader.domain.entities.NetworkException
import com.dramevik.fentavik.nfc.reader.domain.entities.RapduMismatchException
import com.dramevik.fentavik.nfc.reader.domain.entities.Script
import com.dramevik.fentavik.nfc.reader.domain.entities.ServerConnectionBrokenException
import com.dramevik.fentavik.nfc.reader.domain.entities.ServerProcessingException
import com.dramevik.fentavik.nfc.reader.domain.entities.SessionCanceledException
import com.dramevik.fentavik.nfc.reader.domain.entities.SessionExpiredException
import com.dramevik.fentavik.nfc.reader.domain.entities.SessionNotFoundException
import com.dramevik.fentavik.nfc.reader.framework.AndroidLogger

// Converts each hex-encoded APDU of the DTO into raw bytes.
fun scriptDtoToScript(script: ScriptDTO): Script {
    val status = script.status
    val apdu = script.apdu.map { hex ->
        if (hex.length % 2 != 0) {
            AndroidLogger.i("HexConverting", "Error when converting hex string Invalid hexadecimal value")
            throw HexParsingException("Invalid hexadecimal value")
        }
        // The array is half the string length; an empty string gives an empty byte array and the
        // loop below does not run.
        val bytes = ByteArray(hex.length / 2)
        for (i in 0 until hex.length step 2) {
            val chunk = hex.substring(i, i + 2)
            // Every chunk must pass containsRightHexSymbols before it reaches Character.digit,
            // which would return -1 for a non-hex character and silently corrupt the byte.
            if (chunk.length != 2 || !chunk.containsRightHexSymbols()) {
                AndroidLogger.i("HexConverting", "Error when converting hex string Invalid hexadecimal value")
                throw HexParsingException("Invalid hexadecimal value")
            }
            // The high digit is shifted into the upper four bits and the low digit is added: "A5"
            // gives 10 shl 4 = 160, plus 5 = 165, which toByte stores as -91.
            bytes[i / 2] = ((Character.digit(chunk[0], 16) shl 4) + Character.digit(chunk[1], 16)).toByte()
        }
        bytes
    }
    return Script(status, apdu, script.seqNum)
}

fun RepositoryException.mapRepositoryToDomainException(): DocumentReadingException {
    // A null message becomes an empty string, which only the ConversionException, ServerException
    // and HttpException branches use.
    val msg = message.orEmpty()
    // With no else branch this when must cover every RepositoryException subtype, so a new subtype
    // needs a branch here. Branches are tried top to bottom, so a type that matches an earlier
    // branch never reaches the broader ClientException one.
    return when (this) {
        is ForbiddenException -> SessionCanceledException()
        is NotFoundException -> SessionNotFoundException()
        is ResourceGoneException -> SessionExpiredException()
        is InternalServerErrorException -> ServerConnectionBrokenException()
        is ResponseConflictException -> RapduMismatchException()
        is InvalidRapduException -> InvalidResponseException()
        is BadRequestException -> MalformedDataException(malformedData)
        is NoInternetException -> com.dramevik.fentavik.nfc.reader.domain.entities.NoInternetException()
        is ConversionException -> InvalidDataException(msg)
        is HexParsingException -> ApduFormatException()
        is ConnectionException -> NetworkException()
        is RequestsLimitException -> com.dramevik.fentavik.nfc.reader.domain.entities.RequestsLimitException()
        is ClientException -> ServerConnectionBrokenException()
        is ServerException,
        is HttpException -> ServerProcessingException(msg)
    }
}

/**
 * The arguments are positional, so their order must match the parameter order of ServerStatistics.
 */
fun DocumentReadingAnalytics.toServerStatistics(): ServerStatistics =
    ServerStatistics(
        nfcConnectionTime,
        nfcExecutionTime,
        requestResponseTime,
        networkTime,
        serverTime
    )
