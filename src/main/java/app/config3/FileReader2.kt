package app.config3

internal interface FileReader2 {

    fun readAsset(fileName: String): String
}
