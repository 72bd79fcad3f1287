/*
 * Turns a scanning state into display content: it resolves the state's title string and icon
 * drawable through the resolver and pairs them as a TitledIcon.
 */
package app.presentation

import app.accessibility.ResourceResolver

class CredentialItemMapper(val resourcesProvider: ResourceResolver) {
    fun toItem(captureMrzScanningState: CaptureMrzScanningState): TitledIcon {
        val title = resourcesProvider.getString(captureMrzScanningState.getTitleResId())
        val icon = resourcesProvider.getDrawable(captureMrzScanningState.iconResId)
        return TitledIcon(title, icon)
    }
}
