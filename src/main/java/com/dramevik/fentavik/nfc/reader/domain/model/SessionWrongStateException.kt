package com.dramevik.fentavik.nfc.reader.domain.model

/** The session is not in the state that the requested step needs. */
class SessionWrongStateException : Exception("Session is in a wrong state")
