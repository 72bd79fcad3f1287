/*
 * Abstract session bound to one ApduCommand and a SessionState. Subclasses produce the next
 * ApduResponse and may throw NDEF FormatException or CoreException3.UnsupportedException.
 */
package app.presentment;

import android.nfc.FormatException;

public abstract class EngagementSession {
    public final ApduCommand connection;
    public final SessionState state;

    public EngagementSession(ApduCommand connection, SessionState state) {
        this.connection = connection;
        this.state = state;
    }

    public abstract ApduResponse nextMessage() throws FormatException, CoreException3.UnsupportedException;
    public abstract Object dispatch(int _method, Object... args) throws FormatException, CoreException3.UnsupportedException;
}
