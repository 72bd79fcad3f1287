package com.dramevik.mscprovider;

import app.capture5.DocumentCaptureConfiguration;

public final class CaptureState2 {
    public DocumentCaptureConfiguration callback;
    public int state = 1;
}
