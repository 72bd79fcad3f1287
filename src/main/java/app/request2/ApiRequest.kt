package app.request2

import java.io.Serializable

/**
 * A submission sent to an enrollment path with its body.
 */
class ApiRequest(val path: String, val body: Serializable) : BundleSubmission
