package app.capture8;

import androidx.annotation.Nullable;

import result.CaptureResult;

public final class ResultHolder {
    @Nullable
    public CaptureResult result;
}
