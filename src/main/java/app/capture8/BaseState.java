/*
 * Empty abstract base for state types; it declares no members.
 */
package app.capture8;

public abstract class BaseState {
}
