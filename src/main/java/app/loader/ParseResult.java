package app.loader;

import java.nio.ByteBuffer;

/** One block of an APK signing block, with the offsets of the ZIP sections around it. */
public class ParseResult extends MappedSegment {
    public final long blockOffset;
    public final long centralDirOffset;
    public final long eocdOffset;
    public final ByteBuffer eocd;

    public ParseResult(ByteBuffer buffer, ResultKind owner, long blockOffset, long centralDirOffset, long eocdOffset,
                       ByteBuffer eocd) {
        super(buffer, owner);
        this.blockOffset = blockOffset;
        this.centralDirOffset = centralDirOffset;
        this.eocdOffset = eocdOffset;
        this.eocd = eocd;
    }
}
