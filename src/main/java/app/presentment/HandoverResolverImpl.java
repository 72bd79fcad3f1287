/*
 * Handles the service-select step of NFC handover. It scans the incoming NDEF message for a record
 * typed SERVICE_TAG whose first length-prefixed entry equals the UTF-8 bytes of
 * urn:nfc:sn:handover. On a match it logs a debug note and returns a default message result paired
 * with a new HandoverRequestHandler for the next step. Otherwise it logs an error and returns a
 * keyed failure with code 1115 and no next handler. selectService reaches this logic through
 * selectServiceImpl by selector.
 */
package app.presentment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.loader.RandomSource3;

public final class HandoverResolverImpl implements EngagementState {
    private final NegotiatedHandoverResponse selectServiceImpl(int _method, Object... args) {
        // The case is chosen by the selector's remainder against the constant combined with
        // RandomSource3.nextInt3(). An unmatched selector yields null.
        switch (_method % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 1777: {
                Object obj1 = args[0];
                Object obj2 = args[1];
                // The logger may be null, so both log calls below check it first.
                PresentmentLogger engagementListener = EngagementLog.getListener();
                List<NdefRecord2> records = ((NdefMessageHolder) obj2).getRecords();
                boolean serviceSelected = false;
                // An empty record list skips the scan, leaves serviceSelected false, and leads to
                // the failure result.
                if (!(records instanceof Collection) || !records.isEmpty()) {
                    Iterator<NdefRecord2> it = records.iterator();
                    for (; ; ) {
                        if (!it.hasNext()) {
                            break;
                        }
                        NdefRecord2 record = it.next();
                        // Only records whose type equals SERVICE_TAG are parsed; records of any
                        // other type are passed over.
                        if (record.matches(new NdefRecord2.RecordType(ServiceNameRecord.SERVICE_TAG))) {
                            byte[] payload = record.getPayload().getValue();
                            ArrayList list = new ArrayList<>();
                            int offset = 0;
                            // payload is a sequence of length-prefixed entries
                            while (offset < payload.length) {
                                int start = offset + 1;
                                // The length byte is read as unsigned, so 0x80 means 128. For
                                // example, payload 03 41 42 43 gives start 1 and end 4, and the
                                // entry is the three bytes ABC.
                                int end = start + (payload[offset] & 0xFF);
                                // A length that runs past the payload end stops parsing, and the
                                // entries already read are kept.
                                if (end > payload.length) {
                                    break;
                                }
                                offset = end;
                                list.add(Arrays.copyOfRange(payload, start, offset));
                            }
                            // Only the first entry is compared, and the first record that matches
                            // ends the scan. A record that does not match lets the scan continue
                            // with later records.
                            if (!list.isEmpty() && Arrays.equals((byte[]) kotlin.collections.CollectionsKt.first(list), "urn:nfc:sn:handover".getBytes(java.nio.charset.StandardCharsets.UTF_8))) {
                                serviceSelected = true;
                                break;
                            }
                        }
                    }
                }
                if (serviceSelected) {
                    if (engagementListener != null) {
                        engagementListener.sendEngagement("ISO18013-Engagement", "DEBUG", false, "Ready State : Service Selected ", "NFCHandoverInfo");
                    }
                    // On success the result carries a default message, and a new
                    // HandoverRequestHandler takes over the next message.
                    return new NegotiatedHandoverResponse(new TransferResult.MessageResult(new TypedMessageHolder.DefaultMessage()), new HandoverRequestHandler());
                } else {
                    if (engagementListener != null) {
                        engagementListener.sendEngagement("ISO18013-Engagement", "TBS", false, "NFC Handover Error :: Select Service Message not received", "NFCHandoverInfo");
                    }
                    // On failure the next handler is null, so the exchange does not advance to
                    // another state.
                    return new NegotiatedHandoverResponse(new TransferResult.KeyedMessageResult(new TypedMessageHolder.SingleMessage(), new Result2.Failure(1115, "NFC Handover Error :: Select Service command not received")), null);
                }
            }
        }
        return null;
    }

    @Override
    public NegotiatedHandoverResponse selectService(HandoverSettings session, NdefMessageHolder message) {
        return selectServiceImpl(
                871234,
                new Object[] { session, message });
    }

    public Object dispatch(int _method, Object... obj2) {
        return this.selectServiceImpl(
                _method,
                obj2);
    }
}
