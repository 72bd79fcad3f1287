package app.presentment;

/**
 * Reader configuration that fixes the header value to 4 and forwards the rest to the base.
 */
public final class CborReaderConfig extends CborReaderBase {
    public CborReaderConfig(CborReaderBase.Source source, CborReaderBase.Sink sink, CborReaderBase.Options options) {
        // The (short) 4 passed to Header is fixed for every instance.
        super(new CborReaderBase.Header((short) 4), source, sink, options);
    }
}
