package app.auth3

/**
 * A simple page for a paged list.
 */
data class Page(
    val number: Int,
    val size: Int) {

    /**
     * Number is zero-based and size must be positive. previousPage on page 0 throws from this
     * check, since copy runs init.
     */
    init {
        require(number >= 0) { "number" }
        require(size > 0) { "size" }
    }

    companion object {
        val default = Page(
            number = 0,
            size = 10
        )
    }

    /** A page being set up (the SDK's page lambdas set it under both pairs of names). */
    class Builder(var number: Int = default.number, var size: Int = default.size) {
        var page: Int by this::number
        var perPage: Int by this::size
    }

    fun isFirstPage(): Boolean = (number == 0)
    /**
     * No upper bound is checked; number + 1 overflows past Int.MAX_VALUE.
     */
    fun nextPage(): Page = copy(number = number + 1)
    fun previousPage(): Page = copy(number = number - 1)
}
