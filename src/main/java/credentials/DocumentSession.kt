package credentials

/** A credential's media (portrait, signature, frames), as the wallet's credential hands it out (session()). */
typealias DocumentSession = app.wallet.CredentialSource
