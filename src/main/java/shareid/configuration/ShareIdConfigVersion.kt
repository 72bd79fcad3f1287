package shareid.configuration

import app.wallet2.PelvaTorService

/**
 * The version of the share-ID configuration: the URL of the consents file that the wallet
 * configuration's credential types name; null when none names one.
 */
suspend fun PelvaTorService.getShareIdConfigVersion(): String? =
    getPelvaTor()?.remoteCredentials?.firstNotNullOfOrNull { it.features.attributesConsents?.url }
