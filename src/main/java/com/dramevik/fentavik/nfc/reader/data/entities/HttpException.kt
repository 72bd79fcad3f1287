package com.dramevik.fentavik.nfc.reader.data.entities

/** In case of unknown errors when Http operations are being performed */
open class HttpException(message: String) : RepositoryException(message, null)
