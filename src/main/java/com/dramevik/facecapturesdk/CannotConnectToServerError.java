package com.dramevik.facecapturesdk;

public final class ConnectionError2 extends SdkError {
    public ConnectionError2(@org.jetbrains.annotations.NotNull String message) {
        super(message, ErrorCode.CANNOT_CONNECT_TO_THE_SERVER.value, null);
    }
}
