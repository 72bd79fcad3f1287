package app.frames

/**
 * The document capture session's source of camera frames, handed to the UHD verification
 * (app.capture8.VerificationController keeps it); no member of it is called yet.
 */
interface FrameSource
