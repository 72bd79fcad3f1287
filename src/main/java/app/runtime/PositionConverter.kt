package app.runtime

interface PositionConverter {
    fun getMainOffset(offset: Long): Float
    fun packOffset(mainChange: Float, crossChange: Float): Long
    fun getCrossOffset(offset: Long): Float
    fun dispatch(selector: Int, vararg args: Any?): Any?
}
