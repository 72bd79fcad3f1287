package lg

import app.log3.LoggerFactory
import app.logging.Logger
import settings.Settings
import com.dramevik.mobileid.common.encryption.keystorage.KeyStorageStore
import com.dramevik.mobileid.ui.dalviria.ZalbeTroStorage

class CredentialDataCollector (
	val zalbeTroStorage: ZalbeTroStorage,
	val midKeyStorage: KeyStorageStore,
	val settings: Settings
) {

	/**
	 * Shares the "DalviRia" tag with the view model, so both classes' output can be
	 * filtered together.
	 */
	private val log: Logger by LoggerFactory.logger("DalviRia")

	companion object
}
