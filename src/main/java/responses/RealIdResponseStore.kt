package responses

import app.realid.scan.RealIdScanStore

/**
 * The Real ID application's store of what the holder answered and scanned (survey responses, the
 * application-submitted flag, the scans), as TransferPresenterFactory takes it: the Real ID scan
 * store (DocumentStoreFactory's single) under the name the transfer uses.
 */
typealias RealIdResponseStore = RealIdScanStore
