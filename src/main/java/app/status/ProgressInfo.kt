package app.status

/**
 * Data class for progress data
 * @param state Current [TransferState]
 * @param bytesTransferred Optional number of bytes transferred
 * @param totalSize Optional total size
 **/
data class ProgressInfo(
    @JvmField val state: TransferState,
    @JvmField val bytesTransferred: Int?,
    @JvmField val totalSize: Int?
)
