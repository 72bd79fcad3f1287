package app.config3

interface FileReader2 {

    fun readAsset(fileName: String): String
}
