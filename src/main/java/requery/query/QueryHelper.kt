/*
 * Declares an empty class holding no members or behavior.
 */
package requery.query

class QueryHelper
