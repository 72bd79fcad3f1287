/*
 * Holds a capture scanning state together with an MRZ outcome; both are fixed at construction.
 */
package app.mrz

import app.presentation.CaptureMrzScanningState

class MrzState (
  val state: CaptureMrzScanningState,
  val mrzResult: MrzOutcome
)
