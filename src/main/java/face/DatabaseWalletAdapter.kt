package face

/** The face capture controller's report of a missing matching threshold: the capture9 controller's. */
typealias DatabaseWalletAdapter = app.capture9.ThresholdErrorLambda
