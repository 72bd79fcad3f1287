/*
 * Client error built by mapClientError for HTTP 429, carrying the error text.
 */
package com.dramevik.fentavik.nfc.reader.data.entities

class RequestsLimitException(message: String) : ClientException(message)
