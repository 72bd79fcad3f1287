package adapter

/** The credential the credentials adapter hands out, under the name the document details import. */
typealias Credential = credentials.Credential
