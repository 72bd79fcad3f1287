package com.dramevik.facecapturesdk;

public final class DataPayload {
    @tp.l_2
    public final byte[] bytes;
    @tp.l_2
    public final AssetReader source;

    public DataPayload(@tp.l_2 byte[] bytes, @tp.l_2 AssetReader source) {
        super();
        this.bytes = bytes;
        this.source = source;
    }
}
