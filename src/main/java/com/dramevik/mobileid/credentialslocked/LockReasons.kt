package com.dramevik.mobileid.credentialslocked

import credentials.CredentialsProvider

/**
 * Mixed: the wallet's credentials are not all in one state (some locked, some not, or locked for
 * different reasons).
 */
internal suspend fun hasMixedLockReasons(credentialsProvider: CredentialsProvider): Boolean =
    credentialsProvider.getCredentials().map { it.status() }.distinct().size > 1
