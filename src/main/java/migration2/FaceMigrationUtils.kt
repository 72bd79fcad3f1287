/*
 * Declares an empty class with no members, state or behavior.
 */
package migration2

class FaceMigrationUtils
