/*
 * Mutable per-session data: a message count that starts at zero and a selected file that is null
 * until set.
 */
package app.presentment;

public final class SessionState {
    public int messageCount;
    public SelectedFile channel;
}
