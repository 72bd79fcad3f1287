/*
 * Groups the resources provider, settings and PIN storage so that they are passed as a single
 * value.
 */
package ixsalor

import app.navigation6.ResourcesProvider as ResourceProvider
import settings.Settings
import storage.PinStorage

class IxsaLorContext(
        val resourcesProvider: ResourceProvider,
        val settings: Settings,
        val pinStorage: PinStorage
)
