/*
 * Mutable holder for a capture's configuration and current page number, which starts at 1.
 */
package com.dramevik.mscprovider;

import app.capture5.DocumentCaptureConfiguration;

public final class CaptureSession {
    public DocumentCaptureConfiguration configuration;
    public int page = 1;
}
