package app.credentials.update

/** What an update changed in a credential package: the one in the package wallet. */
typealias PackageDiff = wallet.PackageDiff
