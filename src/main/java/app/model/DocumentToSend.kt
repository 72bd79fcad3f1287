package app.model

/** The document body of RealIdApi.updateDocument, the same as the Real ID screens' one. */
typealias DocumentToSend = com.dramevik.mobileid.realid.model.DocumentToSend
