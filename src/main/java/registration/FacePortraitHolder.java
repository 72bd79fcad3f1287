package registration;

import app.request2.BundleSubmission;

/**
 * Marker payload with no fields: asks the server for a liveness (live capture) session, whose
 * settings come from the local liveness process (RegistrationFlow sends it as a
 * LiveCaptureSessionSubmission).
 */
public final class FacePortraitHolder implements BundleSubmission {
}
