/*
 * A BundleSubmission implementation with no fields or methods of its own.
 */
package registration;

import androidx.compose.runtime.internal.StabilityInferred;

import app.request2.BundleSubmission;

@StabilityInferred(parameters = 0)
public final class MarkerHolder implements BundleSubmission {
}
