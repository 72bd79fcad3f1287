package com.dramevik.fentavik.nfc.reader.data.entities

/** Exception while parsing hex string */
class HexParsingException(message: String) : RepositoryException(message, null)
