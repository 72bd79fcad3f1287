package app.scan

interface ScannerRegistry {
    fun get(): Set<BarcodeScanner>

    fun dispatch(id: Int, vararg args: Any?): Any?
}
