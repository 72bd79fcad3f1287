package com.dramevik.mobileid.realid.ui.transfer

/**
 * Declares an empty class whose companion object holds no members.
 */
class TransferCompanion {
    companion object
}
