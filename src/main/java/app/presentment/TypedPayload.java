package app.presentment;

/**
 * Base for decoders of a raw byte payload.
 */
public abstract class TypedPayload<T, R> {
    @tp.m_2
    public final byte[] payload;

    public TypedPayload(@tp.m_2 byte[] payload) {
        this.payload = payload;
    }
}
