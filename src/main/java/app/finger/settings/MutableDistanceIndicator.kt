package app.finger.settings

import capture2.CaptureDistanceRange

/**
 * Builder of [DistanceIndicatorSettings] for the finger scene DSL; the bar shows unless a block
 * turns it off.
 */
class MutableDistanceIndicator {
    var distanceRange: CaptureDistanceRange? = null
    var show: Boolean = true
}
