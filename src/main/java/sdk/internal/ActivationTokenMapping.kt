package sdk.internal

import activation.ActivationToken
import enrollment.TransactionCredentials

/** The SDK's activation token as the engine's transaction credentials (RegistrationCoroutine activates with them). */
fun ActivationToken.toTransactionCredentials(): TransactionCredentials =
    TransactionCredentials(transactionId, accessToken, url, otp)
