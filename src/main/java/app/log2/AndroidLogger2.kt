package app.log2

object AndroidLogger2 : Logger2 {
    override fun d(tag: String, message: String) {
    }

    override fun i(tag: String, message: String) {
    }

    override fun e(tag: String, message: String, throwable: Throwable) {
    }
}
