package com.dramevik.mobileid.realid.model

/** A scanned document sent to the Real ID application (RealIdService.uploadDocument); nothing builds one yet. */
class DocumentToSend
