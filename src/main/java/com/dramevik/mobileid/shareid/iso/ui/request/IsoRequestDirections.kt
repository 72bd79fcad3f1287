package com.dramevik.mobileid.shareid.iso.ui.request

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dramevik.mobileid.R

/**
 * Where the request screen goes once the person has answered: the transfer screen, which shows the
 * sending of the accepted attributes (or the refusal) to the reader.
 */
object IsoRequestDirections {
    fun actionToResult(): NavDirections = ActionOnlyNavDirections(R.id.isoTransferFragment)

    /** The intent-to-retain disclaimer, shown first when the reader means to keep an element. */
    fun actionIsoRequestDisclaimerFragment(): NavDirections = ActionOnlyNavDirections(R.id.intentToRetainDialog)
}
