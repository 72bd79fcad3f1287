package requery.query

/**
 * Basic select query interface.
 *
 * @param E type of result
 */
interface SelectQuery<E> : ExpressionSelector<QueryResult<E>>, QueryResult<E>
