package com.dramevik.fentavik.nfc.reader.data.entities

/**
 * RepositoryException is class gathering all exceptions that can be thrown by the module's repositories.
 */
sealed class RepositoryException(msg: String = "", cause: Throwable? = null) : Exception(msg, cause)
