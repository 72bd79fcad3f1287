package app.status

/**
 * Data class for progress data
 * @param state Current [TransferState]
 * @param bytesTransferred Optional number of bytes transferred
 * @param totalSize Optional total size
 **/
data class ProgressInfo(
    val state: TransferState,
    val bytesTransferred: Int?,
    val totalSize: Int?
)
