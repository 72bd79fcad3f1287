/*
 * Base server error; mapServerError uses it for 5xx codes other than 500.
 */
package com.dramevik.fentavik.nfc.reader.data.entities

open class ServerException(message: String = "Server error occurred") : HttpException(message)
