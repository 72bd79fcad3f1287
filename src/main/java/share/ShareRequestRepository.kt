package share

import iso.ui.IsoSessionViewModel

/**
 * The share request of the running ISO 18013-5 session, held for the share screens: the session's
 * view model receives the reader's request.
 */
class ShareRequestRepository(val isoSessionViewModel: IsoSessionViewModel)
