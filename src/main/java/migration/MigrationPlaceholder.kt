/*
 * Holds an empty class that has no members and no behaviour.
 */
package migration

class MigrationPlaceholder
