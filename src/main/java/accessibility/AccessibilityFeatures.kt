/*
 * Reports whether the accessibility feature flag is on by asking the injected AppFeatures.
 */
package accessibility

import features.AppFeatureFlags
import features.AppFeatures

class AccessibilityFeatures(
    private val appFeaturesObjects: AppFeatures
) {
    fun isFeatureEnabled(): Boolean =
        appFeaturesObjects.isEnabled(AppFeatureFlags.Feature.ACCESSIBILITY)
}
