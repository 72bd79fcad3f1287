package app.loader;

import java.nio.ByteBuffer;

/** The value of one signing-block entry and the layout of its signer records. */
public class MappedSegment {
    public final ByteBuffer buffer;
    public final ResultKind owner;

    public MappedSegment(ByteBuffer buffer, ResultKind owner) {
        this.buffer = buffer;
        this.owner = owner;
    }
}
