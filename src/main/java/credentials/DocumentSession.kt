package credentials

/**
 * A credential's media (portrait, signature, render document ...), each kind under its media type, as the
 * wallet's credential hands it out (account(): the SDK groups the credential's media rows by media type).
 */
typealias DocumentSession = activation.SlotStore
