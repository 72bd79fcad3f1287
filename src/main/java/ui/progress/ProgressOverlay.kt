package ui.progress

/** A capture scene's target point under the name ScanScene.getPoints() gives it. */
typealias ProgressOverlay = target.TargetIndicator
