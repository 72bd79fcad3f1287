/*
 * NDEF handover request record. Its payload is i encoded in its fewest big-endian bytes, followed
 * by a nested NDEF message built from the collision record and the service records.
 */
package app.presentment;

import android.nfc.NdefRecord;

import java.util.ArrayList;

public final class HandoverRequestRecord extends NdefRecord2 {
    public final AlternativeCarrierList serviceInfo;

    public HandoverRequestRecord(int i, CollisionResolutionRecord carrierRecord, AlternativeCarrierList serviceInfo) {
        // With a null length, toBytes keeps only the significant bytes, so i = 21 gives one byte.
        // The nested message's bytes are then appended to that byte.
        super(NdefRecord.RTD_HANDOVER_REQUEST, kotlin.collections.ArraysKt.plus(NdefUtils.toBytes(i, null), new NdefMessageHolder(collectRecords(carrierRecord, serviceInfo)).toBytes()));
        this.serviceInfo = serviceInfo;
    }

    // carrier record first, followed by the service records
    private static ArrayList collectRecords(CollisionResolutionRecord carrierRecord, AlternativeCarrierList serviceInfo) {
        ArrayList list = new ArrayList<>();
        list.add(carrierRecord);
        list.addAll(serviceInfo.getRecords());
        return list;
    }
}
