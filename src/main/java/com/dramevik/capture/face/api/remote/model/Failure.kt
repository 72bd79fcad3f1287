package com.dramevik.capture.face.api.remote.model

import com.dramevik.capture.face.api.model.Error

/**
 * Result of face capture when error occurred
 *
 * @property error error which occurred during capture
 */


class Failure (val error: Error) : CaptureResult()
