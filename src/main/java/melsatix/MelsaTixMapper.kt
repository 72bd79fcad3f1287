package melsatix

import app.navigation6.ResourcesProvider
import storage.KeyValueStore

/** The Real ID application's stored status (MelsaTixStore's cache) with the texts that name it. */
class MelsaTixMapper(val cache: KeyValueStore, val resources: ResourcesProvider)
