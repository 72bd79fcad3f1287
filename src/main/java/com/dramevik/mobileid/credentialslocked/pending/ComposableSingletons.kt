package com.dramevik.mobileid.credentialslocked.pending

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import appbar.midTopAppBar
import com.dramevik.mobileid.R

/**
 * Holds the top bar lambda in one object so it is created once and reused across recompositions.
 */
object ComposableSingletons {
    // Top bar content of the pending enrollment view.
    val lambda1: @Composable () -> Unit = {
        midTopAppBar(stringResource(R.string.acceptancePage_titlePendingAcceptance))
    }
}
