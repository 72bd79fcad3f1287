/*
 * Holds one UISettings value, exposed read-only as uiSettings.
 */
package app.settings

import com.dramevik.capture.face.api.UISettings

class UISettingsHolder(val uiSettings: UISettings)
