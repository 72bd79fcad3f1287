package app.capture8;

import annotations.Nullable;

import capture.CaptureResult;

public final class ResultHolder {
    @Nullable
    public CaptureResult result;
}
