package app.inbox

/** The source of the events that refresh the inbox filter's statuses: the SDK's certificate store. */
typealias InboxStatusSource = midsdk.CertificateStore
