/*
 * Client error built by mapClientError for HTTP 409, carrying the error text.
 */
package com.dramevik.fentavik.nfc.reader.data.entities

class ResponseConflictException(message: String) : ClientException(message)
