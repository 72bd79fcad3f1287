package app.error

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError as BioCaptureError

/**
 * The exception message is the enum constant's name, so callers can match on it without a separate
 * lookup.
 */
class CaptureException constructor(val error: BioCaptureError) : Exception(error.name);
