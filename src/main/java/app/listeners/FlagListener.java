/*
 * Callback contract for toggling enabled and visible state; dispatchState defaults to returning
 * null.
 */
package app.listeners;

public interface FlagListener {
    void setEnabled(boolean z);

    void setVisible(boolean z);

    default Object dispatchState(int i, final Object... args) { return null; }
}
