package app.verifier

typealias FrameVerifierConfig = app.verify.FrameVerifierConfig

typealias CaptureResolution = app.frame.CaptureResolution
