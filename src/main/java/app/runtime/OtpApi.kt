package app.runtime

import java.util.concurrent.CancellationException

class OtpApi(message: String? = null) : CancellationException(message)
