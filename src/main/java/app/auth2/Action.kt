package app.auth2

/** An enrollment step handler handed to the session factories (IpvEngine's actions). */
typealias Action = transaction.TransactionHandler
