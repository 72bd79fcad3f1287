package com.dramevik.mobileid.credentialslocked.pending

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.draw.MidTopAppBar
import com.dramevik.mobileid.R

/**
 * Holds the top bar lambda in one object so it is created once and reused across recompositions.
 */
object ComposableSingletons {
    // Top bar content of the pending enrollment view.
    val lambda1: @Composable () -> Unit = {
        MidTopAppBar(stringResource(R.string.acceptancePage_titlePendingAcceptance))
    }
}
