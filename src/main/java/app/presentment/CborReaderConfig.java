package app.presentment;

/**
 * Reader configuration that fixes the header value to 4 and forwards the rest to the base.
 */
public final class CborReaderConfig extends NdefRecord2 {
    public CborReaderConfig(NdefRecord2.RecordType source, NdefRecord2.RecordId sink, NdefRecord2.RecordPayload options) {
        // The (short) 4 passed to TypeNameFormat is fixed for every instance.
        super(new NdefRecord2.TypeNameFormat((short) 4), source, sink, options);
    }
}
