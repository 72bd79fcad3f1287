package com.dramevik.mscprovider

/**
 * Sealed exception carrying a numeric code beside the message.
 */
sealed class CodedException2(message: String, val code: Int) : Exception(message)
