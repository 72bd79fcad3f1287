package capture2

import settings.SessionSettings

/**
 * What every capture's options share: the camera, overlay, timeout and debug settings, and the
 * session settings' dispatch entry.
 */
interface CaptureOptions : CaptureSettings, SessionSettings
