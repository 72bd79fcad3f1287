/*
 * Declares an empty class with no fields or behavior.
 */
package app.scene.passive

class Placeholder {
}
