package com.dramevik.capture.face.api.remote.model

/**
 * Class which represents result of remote face capture
 */


sealed class CaptureResult
