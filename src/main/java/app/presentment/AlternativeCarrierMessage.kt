package app.presentment

import android.nfc.NdefRecord

/**
 * The handover select record ("Hs"): the version byte, then the alternative carrier records as an
 * embedded message, the same form as [HandoverRequestRecord].
 */
class AlternativeCarrierMessage(version: Int, carriers: AlternativeCarrierList) :
    NdefRecord2(NdefRecord.RTD_HANDOVER_SELECT, NdefUtils.toBytes(version, null) + carriers.toBytes())
