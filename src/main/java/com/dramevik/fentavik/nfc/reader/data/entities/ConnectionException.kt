/*
 * RepositoryException subtype that always requires an explicit message.
 */
package com.dramevik.fentavik.nfc.reader.data.entities

internal class ConnectionException(message: String) : RepositoryException(message)
