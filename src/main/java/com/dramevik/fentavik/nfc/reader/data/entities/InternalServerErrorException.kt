package com.dramevik.fentavik.nfc.reader.data.entities

/** On Http Internal server Error(500) */
class InternalServerErrorException(message: String) : ServerException(message)
