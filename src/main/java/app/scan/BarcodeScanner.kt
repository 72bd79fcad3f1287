package app.scan

interface BarcodeScanner {
    sealed class ScanResult {
        class Error(val message: String, val errorType: ScanErrorType) : ScanResult()
        object Idle : ScanResult()
        object Empty : ScanResult()
    }

    suspend fun scanBarcode(barcodeData: String): ScanResult?

    fun dispatch(id: Int, vararg args: Any?): Any?
}
