package com.dramevik.mobileid.ui.claims

import android.content.DialogInterface

/** The no-internet dialog's retry button on the claims scan tab: scanning starts again for the next code. */
class RetryClickListener(private val fragment: ScanTabFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.startScanning()
    }
}
