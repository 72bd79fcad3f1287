package app.capture8;

import androidx.annotation.Nullable;

import capture.CaptureResult;

public final class ResultHolder {
    @Nullable
    public CaptureResult result;
}
