package app.mrz

import app.presentation.CaptureMrzScanningState

/**
 * Pairs the scanning state shown on screen with the latest MRZ outcome.
 */
internal class MrzState (
  val state: CaptureMrzScanningState,
  val mrzResult: MrzOutcome
)
