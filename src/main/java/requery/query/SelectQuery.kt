package requery.query

import io.requery.query.Result as QueryResult

/**
 * Basic select query interface.
 *
 * @param E type of result
 */
interface SelectQuery<E> : ExpressionSelector<QueryResult<E>>, QueryResult<E>
