package com.dramevik.fentavik.nfc.reader.data.entities

/** On Http Not Found Error(404) */
class NotFoundException(message: String) : ClientException(message)
