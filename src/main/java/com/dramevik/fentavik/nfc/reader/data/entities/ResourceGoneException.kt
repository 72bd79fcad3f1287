/*
 * Client error built by mapClientError for HTTP 410, carrying the error text.
 */
package com.dramevik.fentavik.nfc.reader.data.entities

class ResourceGoneException(message: String) : ClientException(message)
