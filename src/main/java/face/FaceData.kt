package face

/**
 * The face data that a failed face result (registration.ResultState.FailedState) keeps. Its only user stores it and
 * reads no member of it, so it declares none.
 */
interface FaceData
