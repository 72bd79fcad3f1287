package capture

import app.capture5.DetectorMode

/** A detector takes part in the capture unless it is disabled (optional or mandatory). */
fun isEnabled(mode: DetectorMode): Boolean = mode != DetectorMode.DISABLED
