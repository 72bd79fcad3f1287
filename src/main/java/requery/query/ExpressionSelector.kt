package requery.query

import io.requery.query.Expression

/**
 * Interface defining how query selection is performed.
 *
 * @param Q type of query
 */
interface ExpressionSelector<Q> {
    /**
     * Selects a single expression in a query.
     *
     * @param expression expression to select
     */
    fun <V> select(expression: Expression<V>): Q

    /**
     * Selects the defined expressions in a query.
     *
     * @param expressions expressions to select
     */
    fun select(vararg expressions: Expression<*>): Q
}
