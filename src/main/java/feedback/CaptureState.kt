package feedback

/** The face capture states that are announced to accessibility users (face.feedback's). */
typealias CaptureState = face.feedback.CaptureState
