package app.auth2

/**
 * The use case a verification transaction runs under (TransactionStatus.useCase, read from the
 * server's "useCase" object). No caller reads its fields.
 */
class DocumentSession
