package com.dramevik.fentavik.nfc.reader.data.entities

/**
 * RepositoryException is class gathering all exceptions that can be thrown by the module's repositories.
 */
abstract class RepositoryException(msg: String = "") : Exception(msg)
