package app.scan

interface BarcodeScanner {
    sealed class ScanResult2 {
        class Error(val message: String, val errorType: ScanErrorType) : ScanResult2()
        object Idle : ScanResult2()
        object Empty : ScanResult2()
    }

    suspend fun scanBarcode(barcodeData: String): ScanResult2?

    fun dispatch(id: Int, vararg args: Any?): Any?
}
