/*
 * Holds a CPU core count and a list of per-core index and frequency entries, read back through
 * getters that return the constructor values.
 */
package app.device3

data class CpuInfo(val numberOfCores: Int, val cores: List<CoreInfo>) {
    val coreList: List<CoreInfo>
        get() = this.cores

    /**
     * Nothing checks this count against the size of cores.
     */
    val coreCount: Int
        get() = this.numberOfCores

    data class CoreInfo(private val coreNumber: Int, private val frequency: String) {

        val coreIndex: Int
            get() = this.coreNumber

        val frequencyLabel: String
            get() = this.frequency
    }
}
