package app.error

import app.camera3.BioCaptureError

/**
 * The exception message is the enum constant's name, so callers can match on it without a separate
 * lookup.
 */
class CaptureException constructor(val error: BioCaptureError) : Exception(error.name);
