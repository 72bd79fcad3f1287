package sdk.internal

import app.credential2.Credential
import app.keys.AndroidKeyPair
import app.keys.KeyManager
import crypto.EncodedValue
import di.DependenciesStore

/**
 * The credential's authentication key pair: the Android key store's key under the credential's
 * auth key alias, read through the SDK's KeyManager (the Koin that KoinBootstrap publishes).
 * The login flows sign the U2F challenge with it.
 */
internal fun Credential.authKeyPair(): AndroidKeyPair =
    DependenciesStore.resolve<KeyManager>().getAuthKey(EncodedValue(type.alias))
