package com.dramevik.fentavik.nfc.reader.data.entities

/** On Http Forbidden Error(403) */
class ForbiddenException(message: String) : ClientException(message)
