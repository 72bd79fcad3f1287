package com.dramevik.mobileid.credentialslocked

import android.content.Context
import com.dramevik.android.commons.log.Logger
import app.log3.LoggerFactory

class CredentialsLockedLogger(
    val context: Context
) {

    /**
     * The logger is created lazily on first use; the context is the one CredentialsLockedService
     * opens its screens from.
     */
    private val log: Logger by LoggerFactory.DEFAULT.logger()
}
