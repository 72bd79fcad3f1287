package registration

import app.keys.AndroidKeyPair
import app.keys.EcKeyPair
import attribute.model.SignedTree
import credentials.IssuancePackageDecryption
import issuance.api.IssuancePackage
import issuance.api.TimedIssuancePackage

/**
 * What FetchIssuancePackageUseCase hands back: the enrollment's two key pairs, the fetched package
 * (as the server timed it) and its opened signed tree with the decryption that opened it.
 */
class IssuanceResult(
    val authKeyPair: EcKeyPair,
    val deviceKeyPair: AndroidKeyPair,
    val tree: String,
    val issuancePackage: IssuancePackage,
    val timedIssuancePackage: TimedIssuancePackage,
    val decryption: IssuancePackageDecryption,
    val packageToken: SignedTree,
)
